/*
 * Draws a dark grey outlined circle around the point given to moveTo, sized from Board.cellWidth
 * so it rings one cell; a null point hides it.
 */
package baba.install.ball.oble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import baba.install.ball.board.Board;

/**
 * The selection marker: a ring around the selected cell, in game-layout coordinates.
 */
public class BallView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Point point;

    public BallView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.DKGRAY);
    }

    public void moveTo(Point point) {
        this.point = point;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (point != null) {
            // The 4-pixel stroke straddles the circle by 2 pixels each way, so its outer edge
            // lands on half the cell width.
            canvas.drawCircle(point.x, point.y, Board.cellWidth / 2f - 2, paint);
        }
    }

}
