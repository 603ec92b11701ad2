/*
 * Checks findPath and getCell directly on a hand-filled 7 by 8 grid that matches Board's rows and
 * cols. setUp sets the shared statics to 10-pixel cells with no margin or top, so each expected
 * point follows from getCellPoint, such as cell (2, 2) at (25, 25).
 */
package baba.install.ball.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;

import baba.install.ball.game.Cell;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that connecting two pieces rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    private final int[][] pieces = new int[7][8];

    @Before
    public void setUp() {
        Board.margin = 0;
        Board.boardTop = 0;
        Board.cellWidth = Board.cellHeight = 10;
    }

    private List<Point> path(int r1, int c1, int r2, int c2) {
        return Board.findPath(new Cell(r1, c1), new Cell(r2, c2), pieces);
    }

    private static List<Point> points(int... p) {
        Point[] points = new Point[p.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = Board.getCellPoint(p[2 * i], p[2 * i + 1]);
        }
        return Arrays.asList(points);
    }

    @Test
    public void findPathTakesTheFewestTurnsThroughEmptyCells() {
        pieces[2][2] = pieces[2][5] = 1;
        // Same row with only empty cells between gives a straight two-point path.
        assertEquals(points(2, 2, 2, 5), path(2, 2, 2, 5));

        pieces[2][5] = 0;
        pieces[4][5] = 1;
        // Both one-turn corners are free; (2, 5), in a's row, is tried first.
        assertEquals(points(2, 2, 2, 5, 4, 5), path(2, 2, 4, 5));

        // Both corners blocked: two turns, the shortest way round.
        pieces[2][5] = pieces[4][2] = 2;
        // r = 3 gives length 5; c = 3 and c = 4 also give 5 but come later, so the row path
        // stands.
        assertEquals(points(2, 2, 3, 2, 3, 5, 4, 5), path(2, 2, 4, 5));

        // Walled in on the edge: out through the ring around the grid.
        pieces[3][2] = 2;
        pieces[2][3] = 2;
        pieces[2][1] = 2;
        pieces[0][0] = pieces[0][7] = 3;
        pieces[1][0] = pieces[1][7] = 2;
        pieces[0][1] = 2;
        // Every in-grid route is walled off, so the path runs through ring row -1, with length 1 +
        // 7 + 1 = 9.
        assertEquals(points(0, 0, -1, 0, -1, 7, 0, 7), path(0, 0, 0, 7));
    }

    @Test
    public void findPathRefusesBlockedPathsAndOtherColours() {
        pieces[3][3] = pieces[5][5] = 1;
        pieces[3][2] = pieces[3][4] = pieces[2][3] = pieces[4][3] = 2;
        // (3, 3) is boxed in on all four sides.
        assertNull(path(3, 3, 5, 5));

        pieces[0][0] = 1;
        pieces[0][1] = 2;
        assertNull(path(0, 0, 0, 1));
    }

    @Test
    public void getCellIsNullOffTheGrid() {
        // 69 / 10 and 79 / 10 truncate to the last row 6 and the last col 7; 70 and 80 are one
        // past them.
        assertEquals(6, Board.getCell(69, 79).row);
        assertEquals(7, Board.getCell(69, 79).col);
        assertNull(Board.getCell(70, 5));
        assertNull(Board.getCell(5, 80));
        assertNull(Board.getCell(-1, 5));
    }
}
