/*
 * Interpolates each coordinate linearly and truncates to int; from (0, 0) to (10, 20) at fraction
 * 0.25 it gives (2, 5).
 */
package baba.install.ball.oble;

import android.animation.TypeEvaluator;
import android.graphics.Point;

/**
 * The point at a fraction of the way from start to end, for the ball's path.
 */
public class PointEvaluator implements TypeEvaluator<Point> {

    @Override
    public Point evaluate(float fraction, Point startValue, Point endValue) {
        return new Point(
                (int) (startValue.x + fraction * (endValue.x - startValue.x)),
                (int) (startValue.y + fraction * (endValue.y - startValue.y)));
    }

}
