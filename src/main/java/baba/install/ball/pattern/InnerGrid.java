/*
 * Lists the grid's cells without its outer border, for BoardBuilder to fill in list order.
 */
package baba.install.ball.pattern;

import baba.install.ball.BoardBuilder;
import baba.install.ball.game.Cell;

import java.util.ArrayList;
import java.util.List;

public class InnerGrid extends BoardBuilder {
    @Override
    protected List<Cell> getPositions() {
        List<Cell> cells = new ArrayList<Cell>();
        int rowStart = 1; // skip first row
        int colStart = 1; // skip first col
        int rowMax = 6; // skip last row
        int colMax = 7; // skip last col
        
        // The upper bounds are exclusive, so i runs 1-5 and j runs 1-6: 5 × 6 = 30 cells, with
        // index 0 and the last index left out.
        for (int i = rowStart; i < rowMax; i++) {
            for (int j = colStart; j < colMax; j++) {
                cells.add(new Cell(i, j));
            }
        }
        return cells;
    }
}
