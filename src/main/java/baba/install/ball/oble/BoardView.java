/*
 * Holds the grid array that Board reads and changes, and paints it in the view's own coordinates
 * with no margin or top offset, the space Board.getCell expects. setPieces swaps the array and
 * redraws; Board.shuffle writes into the same array and asks for its own redraw.
 */
package baba.install.ball.oble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import baba.install.ball.board.Board;
import baba.install.ball.game.Cell;

/**
 * Draws the grid: each non-zero cell is a round piece in its colour, row across and col down.
 */
public class BoardView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[][] pieces;
    private Cell selectedPiece;

    public BoardView(Context context) {
        super(context);
    }

    public int[][] getPieces() {
        return pieces;
    }

    public void setPieces(int[][] pieces) {
        this.pieces = pieces;
        invalidate();
    }

    public void setselectedPiece(Cell cell) {
        selectedPiece = cell;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pieces == null) {
            return;
        }
        // Cells of 10 by 12 give radius 4; a selected piece shrinks to 3.2 and gets a white dot of
        // radius 1.2.
        float radius = Math.min(Board.cellWidth, Board.cellHeight) * 0.4f;
        for (int row = 0; row < pieces.length; row++) {
            for (int col = 0; col < pieces[row].length; col++) {
                if (pieces[row][col] == 0) {
                    continue;
                }
                boolean selected = selectedPiece != null
                        && selectedPiece.row == row && selectedPiece.col == col;
                float x = row * Board.cellWidth + Board.cellWidth / 2f;
                float y = col * Board.cellHeight + Board.cellHeight / 2f;
                // Cells hold colour resource ids, resolved to a colour on each draw.
                paint.setColor(getResources().getColor(pieces[row][col]));
                canvas.drawCircle(x, y, selected ? radius * 0.8f : radius, paint);
                if (selected) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius * 0.3f, paint);
                }
            }
        }
    }

}
