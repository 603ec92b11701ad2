/*
 * Listener attached to one move's animation: it sets the start cell to 0 in the pieces array when
 * the ball starts and the target cell when it arrives. On arrival it redraws the board and
 * recolours the layout outward from the target point.
 */
package baba.install.ball.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;

class MoveListener extends AnimatorListenerAdapter {

    final MainActivity activity;
    private final Cell from;
    private final Cell to;
    private final int[][] pieces;
    private final Point point;

    MoveListener(MainActivity activity, int[][] pieces, Cell from, Cell to,
            Point point) {
        this.activity = activity;
        this.pieces = pieces;
        this.from = from;
        this.to = to;
        this.point = point;
    }

    // clear the start cell
    @Override
    public void onAnimationStart(Animator animation) {
        pieces[from.row][from.col] = 0;
        activity.boardView.postInvalidate();
    }

    // clear the target cell and recolor the layout from the target point
    @Override
    public void onAnimationEnd(Animator animation) {

        pieces[to.row][to.col] = 0;
        // The highlight is dropped only once both cells read 0.
        if (pieces[from.row][from.col] == 0
                && pieces[to.row][to.col] == 0) {
            activity.boardView.setselectedPiece(null);
        }
        activity.boardView.postInvalidate();
        // Reads activity.pieceColor when the animation ends, not the value current when this move
        // began.
        activity.gameLayout.changeColor(point, activity.pieceColor);

    }

}
