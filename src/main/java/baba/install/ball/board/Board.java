/*
 * Keeps the board's shared sizes and its rules of play: it deals colour pairs, maps touches to
 * cells and cells to screen points, connects two like pieces, and reshuffles. The live grid
 * belongs to the BoardView given to setBoardView, which must be set before newBoard, hasPieces or
 * shuffle run; findPath instead takes a grid as an argument. findPath tries the straight path,
 * then the two one-turn paths, then every two-turn path through a row or col from -1 to the grid
 * size. toPoints turns the chosen corners into points with getCellPoint.
 */
package baba.install.ball.board;

import android.graphics.Point;

import baba.insta.ball.R;
import baba.install.ball.BoardBuilder;
import baba.install.ball.game.Cell;
import baba.install.ball.oble.BoardView;
import baba.install.ball.pattern.DiagonalCutPattern;
import baba.install.ball.pattern.EvenColumnPattern;
import baba.install.ball.pattern.EvenRowPattern;
import baba.install.ball.pattern.FullGrid;
import baba.install.ball.pattern.InnerGrid;
import baba.install.ball.pattern.OddColumnPattern;
import baba.install.ball.pattern.OddRowPattern;
import baba.install.ball.pattern.RandomPattern;
import baba.install.ball.pattern.StairPattern;
import baba.install.ball.pattern.TrapezoidPattern;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The board's sizes and rules. The grid is pieces[row][col], 7 rows across (x) by 8 cols down (y),
 * each cell a colour resource id or 0 when empty.
 */
public class Board {

    /**
     * Pixel sizes shared as statics: getCell, getCellPoint and the views read cellWidth and
     * cellHeight, and margin and boardTop place the grid within the game layout.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int margin;
    public static int cellWidth;
    public static int cellHeight;
    public static int boardWidth;
    public static int boardHeight;
    public static int boardTop;
    public static int backgroundColor;

    private static final int rows = 7;
    private static final int cols = 8;

    /**
     * Pieces hold these resource ids, and Android resource ids are never 0, so 0 can mark an empty
     * cell.
     */
    private static final int[] colors = { R.color.p_red, R.color.p_pink,
            R.color.p_purple, R.color.p_deep_purple, R.color.p_indigo,
            R.color.p_blue, R.color.p_cyan, R.color.p_teal, R.color.p_green,
            R.color.p_lime, R.color.p_yellow, R.color.p_orange,
            R.color.p_deep_orange, R.color.p_brown, R.color.p_light_brown };

    private static final Random random = new Random();

    private static BoardView boardView;

    public static void setBoardView(BoardView view) {
        boardView = view;
    }

    /**
     * n / 2 pairs of one colour each, in random order.
     */
    public static List<Integer> generateValues(int n) {
        // An odd n yields n - 1 values, so n = 7 gives three pairs; colours are drawn with
        // replacement, so two pairs may share one.
        List<Integer> values = new ArrayList<Integer>();
        for (int i = 0; i < n / 2; i++) {
            int color = colors[random.nextInt(colors.length)];
            values.add(color);
            values.add(color);
        }
        Collections.shuffle(values, random);
        return values;
    }

    /**
     * Deals a board from one of the patterns; a negative number picks one at random.
     */
    public static void newBoard(int pattern) {
        // Indexes 0 to 9 follow this list order; the builders are made anew on each call.
        List<BoardBuilder> builders = Arrays.asList(new DiagonalCutPattern(),
                new EvenColumnPattern(), new EvenRowPattern(), new FullGrid(),
                new InnerGrid(), new OddColumnPattern(), new OddRowPattern(),
                new RandomPattern(), new StairPattern(), new TrapezoidPattern());
        if (pattern < 0) {
            pattern = random.nextInt(builders.size());
        }
        boardView.setPieces(builders.get(pattern).buildGrid());
    }

    public static boolean hasPieces() {
        int[][] pieces = boardView.getPieces();
        if (pieces != null) {
            for (int[] line : pieces) {
                for (int piece : line) {
                    if (piece != 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The cell under a point of the board view, or null off the grid.
     */
    public static Cell getCell(float x, float y) {
        // Needed because the cast truncates toward zero: with cellWidth 10, x = -5 would otherwise
        // land in row 0.
        if (x < 0 || y < 0) {
            return null;
        }
        // x picks the row and y the col, so with cellWidth 10, x = 69 gives row 6 and x = 70 gives
        // row 7, past the last row.
        int row = (int) (x / cellWidth);
        int col = (int) (y / cellHeight);
        if (row >= rows || col >= cols) {
            return null;
        }
        return new Cell(row, col);
    }

    /**
     * The centre of a cell in the game layout; row and col may be one step outside the grid.
     */
    public static Point getCellPoint(int row, int col) {
        // Adds margin and boardTop, which BoardView's own drawing leaves out, so the point is in
        // game-layout space; row -1 centres one cell left of the grid.
        return new Point(margin + row * cellWidth + cellWidth / 2, boardTop
                + col * cellHeight + cellHeight / 2);
    }

    /**
     * The corner points of the shortest path with the fewest segments (at most three) that joins
     * two pieces of one colour through empty cells and the ring around the grid, or null.
     */
    public static List<Point> findPath(Cell a, Cell b, int[][] pieces) {
        if (pieces[a.row][a.col] != pieces[b.row][b.col]) {
            return null;
        }
        int[][] paths = { { a.row, a.col, b.row, b.col },
                // One turn: the corner shares a row with one cell and a column with the other.
                { a.row, a.col, a.row, b.col, b.row, b.col },
                { a.row, a.col, b.row, a.col, b.row, b.col } };
        // The first path that joins is returned, so the corner in a's row wins over the one in a's
        // column.
        for (int[] path : paths) {
            if (joins(pieces, path)) {
                return toPoints(path);
            }
        }
        // Two turns: two corners in one line, reached straight from a and from b.
        int[] best = null;
        // Every two-turn candidate is compared, from ring row -1 to ring row rows; ties keep the
        // earlier path, so rows beat cols. With a = (2, 2), b = (4, 5) and both one-turn corners
        // taken, r = 3 gives 1 + 3 + 1 = 5, and c = 3 later also gives 5 but does not replace it.
        for (int r = -1; r <= rows; r++) {
            best = shorter(best, pieces, a.row, a.col, r, a.col, r, b.col, b.row, b.col);
        }
        for (int c = -1; c <= cols; c++) {
            best = shorter(best, pieces, a.row, a.col, a.row, c, b.row, c, b.row, b.col);
        }
        return best == null ? null : toPoints(best);
    }

    /**
     * Spreads the remaining pieces at random over the cells that hold pieces.
     */
    public static void shuffle() {
        int[][] pieces = boardView.getPieces();
        if (pieces == null) {
            return;
        }
        // Only non-zero values are gathered and written back, in the same row order, into non-zero
        // cells, so empty cells stay empty and each colour keeps its count.
        List<Integer> values = new ArrayList<Integer>();
        for (int[] line : pieces) {
            for (int piece : line) {
                if (piece != 0) {
                    values.add(piece);
                }
            }
        }
        Collections.shuffle(values, random);
        int k = 0;
        for (int[] line : pieces) {
            for (int j = 0; j < line.length; j++) {
                if (line[j] != 0) {
                    line[j] = values.get(k++);
                }
            }
        }
        // The array is changed in place, so a redraw is all that is needed; postInvalidate may be
        // called off the UI thread.
        boardView.postInvalidate();
    }

    private static boolean isEmpty(int row, int col, int[][] pieces) {
        // Cells past the edge count as empty, which lets paths run round the outside of the grid.
        return row < 0 || col < 0 || row >= rows || col >= cols
                || pieces[row][col] == 0;
    }

    /**
     * Two cells in one line with only empty cells between them.
     */
    private static boolean isClear(int r1, int c1, int r2, int c2, int[][] pieces) {
        if (r1 != r2 && c1 != c2) {
            return false;
        }
        int dr = Integer.signum(r2 - r1);
        int dc = Integer.signum(c2 - c1);
        // Walks from the cell after the start and stops before the end, so the end cells may hold
        // pieces; equal ends pass at once.
        for (int r = r1 + dr, c = c1 + dc; r != r2 || c != c2; r += dr, c += dc) {
            if (!isEmpty(r, c, pieces)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The points in p (row, col pairs) join: each corner is empty and each segment clear. A corner
     * that repeats a point is a path that an earlier, shorter check already tried.
     */
    private static boolean joins(int[][] pieces, int... p) {
        // Points after the first must be empty, while the first and last are the pieces being
        // joined and are never checked here.
        for (int i = 0; i + 2 < p.length; i += 2) {
            if ((i > 0 && !isEmpty(p[i], p[i + 1], pieces))
                    || !isClear(p[i], p[i + 1], p[i + 2], p[i + 3], pieces)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The path p when it joins and is shorter than best; else best.
     */
    private static int[] shorter(int[] best, int[][] pieces, int... p) {
        return joins(pieces, p) && (best == null || length(p) < length(best)) ? p : best;
    }

    private static int length(int[] p) {
        int sum = 0;
        // Reads eight values, the three segments of a two-turn path, and sums each segment's row
        // and col distance.
        for (int i = 0; i < 6; i += 2) {
            sum += Math.abs(p[i + 2] - p[i]) + Math.abs(p[i + 3] - p[i + 1]);
        }
        return sum;
    }

    private static List<Point> toPoints(int... p) {
        List<Point> points = new ArrayList<Point>();
        for (int i = 0; i < p.length; i += 2) {
            points.add(getCellPoint(p[i], p[i + 1]));
        }
        return points;
    }
}
