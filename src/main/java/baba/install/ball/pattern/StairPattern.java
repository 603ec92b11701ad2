/*
 * Lists a staircase of cells for BoardBuilder, in which each step in j covers one fewer i value,
 * always starting from i = 0.
 */
package baba.install.ball.pattern;

import baba.install.ball.BoardBuilder;
import baba.install.ball.game.Cell;

import java.util.ArrayList;
import java.util.List;

public class StairPattern extends BoardBuilder {
    @Override
    protected List<Cell> getPositions() {
        List<Cell> cells = new ArrayList<Cell>();

        int step = 0;

        for (int j = 0; j < 8; j++) {
            // j=0 gives 7 cells, j=6 gives one and j=7 gives none: 28 cells.
            for (int i = 0; i < 7 - step; i++) {
                cells.add(new Cell(i, j));
            }
            step++;
        }
        return cells;
    }
}
