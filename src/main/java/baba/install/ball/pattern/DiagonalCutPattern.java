/*
 * Supplies BoardBuilder with a triangle of cells; buildGrid fills them with values in list order
 * and leaves the rest 0.
 */
package baba.install.ball.pattern;

import baba.install.ball.BoardBuilder;
import baba.install.ball.game.Cell;

import java.util.ArrayList;
import java.util.List;

public class DiagonalCutPattern extends BoardBuilder {
    @Override
    protected List<Cell> getPositions() {
        List<Cell> cells = new ArrayList<Cell>();
        int colStart = 0;

        // j=7 gives 7 cells, j=1 gives one and j=0 gives none, because colStart has reached 7 by
        // then: 28 cells in all.
        for (int j = 7; j >= 0; j--) {
            for (int i = colStart; i < 7; i++) {
                cells.add(new Cell(i, j));
            }
            colStart++;
        }
        return cells;
    }
}
