/*
 * Lists all 56 cells of the 7 by 8 grid that BoardBuilder builds, so buildGrid assigns values to
 * as many as the value list reaches.
 */
package baba.install.ball.pattern;

import baba.install.ball.BoardBuilder;
import baba.install.ball.game.Cell;

import java.util.ArrayList;
import java.util.List;

public class FullGrid extends BoardBuilder {
    @Override
    protected List<Cell> getPositions() {
        List<Cell> cells = new ArrayList<Cell>();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 8; j++) {
                cells.add(new Cell(i, j));
            }
        }
        return cells;
    }
}
