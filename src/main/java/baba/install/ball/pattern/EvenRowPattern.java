/*
 * Selects every cell whose first coordinate is even, for BoardBuilder to fill in list order.
 */
package baba.install.ball.pattern;

import baba.install.ball.BoardBuilder;
import baba.install.ball.game.Cell;

import java.util.ArrayList;
import java.util.List;

public class EvenRowPattern extends BoardBuilder {
    @Override
    protected List<Cell> getPositions() {
        List<Cell> cells = new ArrayList<Cell>();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 8; j++) {
                // i is 0, 2, 4 or 6, each with all 8 j values: 32 cells.
                if(i%2==0)
                    cells.add(new Cell(i, j));
            }
        }
        return cells;
    }
}
