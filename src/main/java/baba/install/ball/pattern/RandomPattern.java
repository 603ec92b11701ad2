/*
 * Picks a random subset of cells, drawn anew on each call, for BoardBuilder to fill.
 */
package baba.install.ball.pattern;

import baba.install.ball.BoardBuilder;
import baba.install.ball.game.Cell;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomPattern extends BoardBuilder {
    @Override
    protected List<Cell> getPositions() {
        List<Cell> cells = new ArrayList<Cell>();

        Random rnd = new Random();
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 8; j++) {
                // nextInt may be negative, yet any even value leaves remainder 0, so each cell is
                // kept about half the time.
                if(rnd.nextInt()%2==0)
                    cells.add(new Cell(i, j));
            }
        }
        return cells;
    }
}
