/*
 * Draws a filled dot, a quarter of a cell wide in radius, at the point set through setPoint in the
 * colour from setPaintColor; with no point it draws nothing.
 */
package baba.install.ball.oble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import baba.install.ball.board.Board;

/**
 * The ball that runs along a connection's path, in game-layout coordinates. "point" is the
 * property that the move's animators drive.
 */
public class PaintView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Point point;

    public PaintView(Context context) {
        super(context);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    public void setPoint(Point point) {
        // Each new point repaints, so an animator setting it every frame moves the dot.
        this.point = point;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (point != null) {
            canvas.drawCircle(point.x, point.y, Board.cellWidth / 4f, paint);
        }
    }

}
