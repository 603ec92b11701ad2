/*
 * Checks that every board pattern builds a grid of 7 rows by 8 columns in which each non-zero
 * piece value appears an even number of times, so that pieces come in pairs, and that each fixed
 * pattern fills its expected number of cells.
 */
package baba.install.ball.pattern;

import static org.junit.Assert.assertEquals;

import baba.install.ball.BoardBuilder;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatternTest {

    @Test
    public void eachPatternFillsItsCellsWithColourPairs() {
        BoardBuilder[] builders = { new DiagonalCutPattern(), new EvenColumnPattern(),
                new EvenRowPattern(), new FullGrid(), new InnerGrid(), new OddColumnPattern(),
                new OddRowPattern(), new StairPattern(), new TrapezoidPattern(),
                new RandomPattern() };
        // The cells that each pattern lists; RandomPattern's vary.
        int[] sizes = { 28, 28, 32, 56, 30, 28, 24, 28, 32 };
        for (int i = 0; i < builders.length; i++) {
            int[][] grid = builders[i].buildGrid();
            assertEquals(7, grid.length);
            Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
            int filled = 0;
            for (int[] line : grid) {
                assertEquals(8, line.length);
                for (int piece : line) {
                    // Zero marks an empty cell, which counts toward no colour.
                    if (piece != 0) {
                        counts.merge(piece, 1, Integer::sum);
                        filled++;
                    }
                }
            }
            for (int count : counts.values()) {
                // An odd count means some colour would be left without a partner.
                assertEquals(0, count % 2);
            }
            // RandomPattern is last and has no entry in sizes, so only its shape and its pairing
            // are checked.
            if (i < sizes.length) {
                assertEquals(sizes[i], filled);
            }
        }
    }
}
