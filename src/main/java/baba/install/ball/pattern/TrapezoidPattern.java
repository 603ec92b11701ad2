/*
 * Lists two mirrored pyramids of cells that narrow from j=7 and from j=0 toward the middle, with
 * the j=7 side first so it gets the first values.
 */
package baba.install.ball.pattern;

import baba.install.ball.BoardBuilder;
import baba.install.ball.game.Cell;

import java.util.ArrayList;
import java.util.List;

public class TrapezoidPattern extends BoardBuilder {
    @Override
    protected List<Cell> getPositions() {
        List<Cell> cells = new ArrayList<Cell>();

        int step = 0;

        for (int j = 7; j >= 4; j--) {
            // step trims one i from each end, so j=7 covers 0-6 and j=4 covers only 3: 7+5+3+1 =
            // 16 cells for each half.
            for (int i = step; i < 7 - step; i++) {
                cells.add(new Cell(i, j));
            }
            step++;
        }

        step = 0;

        for (int j = 0; j < 4; j++) {
            for (int i = step; i < 7 - step; i++) {
                cells.add(new Cell(i, j));
            }
            step++;
        }
        
        return cells;
    }
}
