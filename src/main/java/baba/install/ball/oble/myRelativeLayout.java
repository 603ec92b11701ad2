/*
 * Paints a filled circle of the start colour centred in the layout, behind its children, since
 * setWillNotDraw(false) enables onDraw. getRadius and setRadius let an animator change the radius,
 * and each set repaints. getendradius is the half-diagonal, at which the centred circle covers
 * every corner, and reset returns to the 80 dp start.
 */
package baba.install.ball.oble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import baba.insta.ball.R;

/**
 * The menu layer (layout/topside): a circle behind the start button, whose "radius" grows to
 * cover the screen when a round starts.
 */
public class myRelativeLayout extends RelativeLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int startRadius;
    private int radius;

    public myRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(getResources().getColor(R.color.start));
        startRadius = (int) (80 * getResources().getDisplayMetrics().density);
        radius = startRadius;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public int getendradius() {
        // A 400 by 800 layout gives hypot(200, 400), about 447.
        return (int) Math.hypot(getWidth() / 2.0, getHeight() / 2.0);
    }

    public void reset() {
        setRadius(startRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }

}
