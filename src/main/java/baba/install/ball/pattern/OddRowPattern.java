/*
 * Selects the cells whose first coordinate is odd, the complement of EvenRowPattern, for
 * BoardBuilder to fill.
 */
package baba.install.ball.pattern;

import baba.install.ball.BoardBuilder;
import baba.install.ball.game.Cell;

import java.util.ArrayList;
import java.util.List;

public class OddRowPattern extends BoardBuilder {
    @Override
    protected List<Cell> getPositions() {
        List<Cell> cells = new ArrayList<Cell>();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 8; j++) {
                // Only i = 1, 3 and 5 qualify, each with 8 cells: 24 cells.
                if(i%2!=0)
                    cells.add(new Cell(i, j));
            }
        }
        return cells;
    }
}
