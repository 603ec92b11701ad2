/*
 * Grows a circle of a new colour from a point, then makes that colour the layout's background once
 * the animation ends. setWillNotDraw(false) lets this layout's onDraw run, and since onDraw runs
 * before the children are drawn, the circle stays behind every layer.
 */
package baba.install.ball.oble;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.widget.RelativeLayout;

/**
 * The screen that holds the menu and the board layers. A new background colour grows as a circle
 * from a point until it covers the layout.
 */
public class GameLayout extends RelativeLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Point center;
    private float radius;
    private ValueAnimator animator;

    public GameLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /**
     * Layers added without parameters fill the layout.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void changeColor(Point point, final int color) {
        // Ending a running animation jumps it to its end, which fires its end listener and commits
        // its colour as the background before the new circle starts.
        if (animator != null) {
            animator.end();
        }
        center = point;
        paint.setColor(color);
        // The final radius reaches the farthest corner: in a 400 by 800 layout from (100, 200),
        // that is hypot(300, 600), about 671.
        float x = Math.max(point.x, getWidth() - point.x);
        float y = Math.max(point.y, getHeight() - point.y);
        animator = ValueAnimator.ofFloat(0, (float) Math.hypot(x, y));
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The circle is dropped just as the background takes the same colour, so nothing
                // visibly changes.
                center = null;
                setBackgroundColor(color);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (center != null) {
            canvas.drawCircle(center.x, center.y, radius, paint);
        }
    }

}
