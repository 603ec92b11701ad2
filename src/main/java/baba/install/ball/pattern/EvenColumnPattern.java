/*
 * Selects the cells whose second coordinate is even (0, 2, 4, 6) for every first coordinate 0-6,
 * for BoardBuilder to fill with values.
 */
package baba.install.ball.pattern;

import baba.install.ball.BoardBuilder;
import baba.install.ball.game.Cell;

import java.util.ArrayList;
import java.util.List;

public class EvenColumnPattern extends BoardBuilder {
    @Override
    protected List<Cell> getPositions() {
        List<Cell> cells = new ArrayList<Cell>();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 8; j++) {
                // Four cells per i: 28 cells in total.
                if(j%2==0)
                    cells.add(new Cell(i, j));
            }
        }
        return cells;
    }
}
