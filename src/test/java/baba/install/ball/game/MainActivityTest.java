/*
 * Drives MainActivity through Robolectric on a paused main looper: each helper acts, then idles
 * the looper so posted work and animations finish before the asserts. Most rounds stop the real
 * countdown early and post ticks by hand, so time, dialogs and timer state follow only the test.
 * The tests read Board's statics and the views behind the activity's fields directly, and they
 * write the preferences file before launch to seed stored values.
 */
package baba.install.ball.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import baba.insta.ball.R;
import baba.install.ball.board.Board;

/**
 * What the game does, each driven through MainActivity as the program itself wires it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Pieces are colour resource ids, so these also serve as piece values on hand-built boards.
     */
    private static final int RED = R.color.p_red;
    private static final int BLUE = R.color.p_blue;

    private SharedPreferences prefs;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Gives every MediaPlayer data source empty media info, so the activity's sounds can be
        // prepared and played under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        // The same preferences file the activity uses; tests seed max and count here and read them
        // back.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("game",
                Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        if (activity != null) {
            // Stops a timer left running so it does not keep posting after the test.
            activity.stopTimer();
        }
    }

    private void launch() {
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Advances the paused looper's clock by two seconds and runs what falls due, which covers
        // the 400 ms colour animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void click(int id) {
        // The id may sit in any of the three layers, and only a root that holds it gets the click.
        for (View root : new View[] { activity.topView, activity.belowView, activity.mainView }) {
            if (root.findViewById(id) != null) {
                root.findViewById(id).performClick();
            }
        }
        idle();
    }

    /** Launches and starts a round, then stops the real countdown so a test sends its ticks. */
    private void startRound() {
        launch();
        click(R.id.start);
        activity.stopTimer();
        // A tick that the Timer thread was already sending lands here, not in the test's own.
        LockSupport.parkNanos(Duration.ofMillis(100).toNanos());
        idle();
    }

    private boolean timerRunning() throws Exception {
        // Reads the private timer field by reflection and takes a non-null value to mean the
        // countdown runs.
        java.lang.reflect.Field timer = MainActivity.class.getDeclaredField("timer");
        timer.setAccessible(true);
        return timer.get(activity) != null;
    }

    private void tick() {
        // Posts one handler message and runs it; the countdown test shows each one lowering
        // timeLeft by one.
        activity.handler.sendEmptyMessage(17);
        idle();
    }

    private void tap(float x, float y) {
        // A single ACTION_DOWN in the board view's own coordinates selects or connects.
        activity.boardView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        idle();
    }

    private void tapCell(int row, int col) {
        // Hits the centre of a cell; with 10-pixel cells, cell (0, 2) is tapped at (5, 25).
        tap((row + 0.5f) * Board.cellWidth, (col + 0.5f) * Board.cellHeight);
    }

    private String text(int id) {
        return ((TextView) activity.mainView.findViewById(id)).getText().toString();
    }

    private int startImage() {
        // The resource id behind the start button's drawable tells the start image from the resume
        // one.
        return shadowOf(((ImageView) activity.topView.findViewById(R.id.start)).getDrawable())
                .getCreatedFromResId();
    }

    private boolean menuShown() {
        // The menu is up when topView is in the game layout and mainView has no parent.
        return activity.topView.getParent() == activity.gameLayout
                && activity.mainView.getParent() == null;
    }

    /** Runs the positive button's listener alone, before the timer it starts can tick. */
    private void clickOk(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void launchShowsMenuWithTopScoreAndCountsLaunches() {
        prefs.edit().putInt("max", 42).putInt("count", 2).commit();
        launch();
        assertTrue(menuShown());
        assertSame(activity.gameLayout, activity.belowView.getParent());
        assertEquals("Top Score: 42", text(R.id.maxgrade));
        assertEquals(3, prefs.getInt("count", 0));
        assertNotNull(activity.gamesHelper);

        // A second activity in the same test leaves the count at 3, so creating the activity again
        // does not raise it.
        launch();
        assertEquals(3, prefs.getInt("count", 0));
    }

    @Test
    public void startShowsANewBoardAndStartsTheCountdown() throws Exception {
        launch();
        click(R.id.start);
        assertFalse(menuShown());
        assertSame(activity.gameLayout, activity.mainView.getParent());
        assertEquals(2, activity.gameState);
        assertEquals(50, activity.progressBar.getMax());
        assertTrue(Board.hasPieces());
        assertTrue(timerRunning());
    }

    @Test
    public void connectingPiecesScoresAndRecolours() {
        startRound();
        int[][] pieces = new int[7][8];
        pieces[0][0] = pieces[0][2] = RED;
        pieces[3][3] = pieces[3][4] = RED;
        pieces[0][1] = BLUE;
        pieces[6][7] = R.color.p_green;
        // Swaps in a board whose moves are known: the red pair at (0, 0) and (0, 2) is split by a
        // blue piece, and a second red pair sits side by side.
        activity.boardView.setPieces(pieces);

        // Not joined at score 0: vibrate, the penalty is skipped, the selection cleared.
        tapCell(0, 1);
        tapCell(3, 3);
        assertEquals(150, shadowOf((Vibrator) activity.getSystemService(
                Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals("Score: 0", text(R.id.grade));

        // Taps left of and past the grid, then on the empty cell (2, 2), leave no half-made pair,
        // so the next two taps connect.
        tap(-5, 5);
        tap(Board.boardWidth + 5, 5);
        tapCell(2, 2);
        tapCell(0, 0);
        // Blue blocks the straight line and both one-turn corners are the pieces themselves, so
        // the two-turn path through ring row -1 joins them.
        tapCell(0, 2);
        assertEquals(0, pieces[0][0]);
        assertEquals(0, pieces[0][2]);
        assertEquals("Score: 10", text(R.id.grade));
        int red = activity.getResources().getColor(RED);
        assertEquals(red, ((ColorDrawable) activity.gameLayout.getBackground()).getColor());
        assertEquals(10, prefs.getInt("max", 0));

        // Same colour as the background: 10 more, and the background returns to the board's.
        tapCell(3, 3);
        tapCell(3, 4);
        assertEquals("Score: 30", text(R.id.grade));
        assertEquals(Board.backgroundColor,
                ((ColorDrawable) activity.gameLayout.getBackground()).getColor());

        tapCell(0, 1);
        tapCell(6, 7);
        // Different colours at score 30 cost 5 points and leave both pieces in place.
        assertEquals("Score: 25", text(R.id.grade));
        assertEquals(BLUE, pieces[0][1]);
    }

    @Test
    public void countdownEndsInGameOverAndTryAgainRestarts() throws Exception {
        startRound();
        // level and moves are raised first, so the later reset to 0 is visible.
        activity.level = 2;
        activity.moves = 2;
        int[][] board = activity.boardView.getPieces();
        activity.timeLeft = 50;
        // Progress shows 50 while timeLeft drops to 49, so the bar is set before the decrement.
        tick();
        assertEquals(50, activity.progressBar.getProgress());
        assertEquals(49, activity.timeLeft);

        activity.timeLeft = 0;
        // A tick at timeLeft 0 ends the round: the over dialog shows, its sound plays through and
        // the timer stops.
        tick();
        assertTrue(activity.overDialog.isShowing());
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(activity.braveSound).getState());
        assertFalse(timerRunning());

        clickOk(activity.overDialog);
        assertEquals(0, activity.level);
        assertEquals(50, activity.timeLeft);
        assertEquals(0, activity.moves);
        assertEquals("Score: 0", text(R.id.grade));
        // Try Again deals a new grid array rather than reusing the old one.
        assertNotSame(board, activity.boardView.getPieces());
        assertTrue(timerRunning());
    }

    @Test
    public void clearedBoardSucceedsAndContinueCarriesScore() throws Exception {
        startRound();
        int[][] pieces = new int[7][8];
        pieces[1][1] = pieces[1][2] = RED;
        activity.boardView.setPieces(pieces);
        tapCell(1, 1);
        // Clearing the last pair empties the board; moves is set to 1 to check that it carries
        // into the next level.
        tapCell(1, 2);
        activity.moves = 1;
        tick();
        assertTrue(activity.successDialog.isShowing());
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(activity.perfectSound).getState());
        assertFalse(timerRunning());

        clickOk(activity.successDialog);
        // Continue raises the level to 1, keeps moves and the score of 10, refills the time to 50
        // and deals a new board.
        assertEquals(1, activity.level);
        assertEquals(50, activity.timeLeft);
        assertEquals(1, activity.moves);
        assertEquals("Score: 10", text(R.id.grade));
        assertTrue(Board.hasPieces());
        assertTrue(timerRunning());
    }

    private static List<Integer> occupied(int[][] pieces) {
        List<Integer> cells = new ArrayList<Integer>();
        for (int i = 0; i < pieces.length; i++) {
            for (int j = 0; j < pieces[i].length; j++) {
                if (pieces[i][j] != 0) {
                    // Cell (i, j) becomes i * 8 + j, unique because each row has 8 cols.
                    cells.add(i * 8 + j);
                }
            }
        }
        return cells;
    }

    private static int[] sorted(int[][] pieces) {
        // All values, zeros included, in order, so two grids compare as the same multiset.
        return Arrays.stream(pieces).flatMapToInt(Arrays::stream).sorted().toArray();
    }

    @Test
    public void twoShufflesAGameKeepThePiecesOnTheirCells() {
        startRound();
        int[][] pieces = activity.boardView.getPieces();
        List<Integer> cells = occupied(pieces);
        int[] values = sorted(pieces);

        // Two shuffles are allowed per game, and each toast shows how many remain.
        click(R.id.sheffle);
        assertEquals("1 Move Left", ShadowToast.getTextOfLatestToast());
        click(R.id.sheffle);
        assertEquals("0 Move Left", ShadowToast.getTextOfLatestToast());
        // The shuffle changes the same array, so pieces still is the live board; occupied cells
        // and colour counts stay the same.
        assertEquals(cells, occupied(pieces));
        assertArrayEquals(values, sorted(pieces));

        // A deep copy, since a shallow copy would share the rows that change in place.
        int[][] before = Arrays.stream(pieces).map(int[]::clone).toArray(int[][]::new);
        click(R.id.sheffle);
        // With none left, no new toast appears and the board is untouched.
        assertEquals(2, ShadowToast.shownToastCount());
        assertArrayEquals(before, pieces);
    }

    @Test
    public void pauseReturnsToMenuAndStartResumes() throws Exception {
        startRound();
        int[][] board = activity.boardView.getPieces();
        activity.timeLeft = 30;
        // The addtime button pauses here: the timer stops and the menu returns with the resume
        // image.
        click(R.id.addtime);
        assertFalse(timerRunning());
        assertTrue(menuShown());
        assertEquals(R.drawable.rebegin, startImage());

        click(R.id.start);
        assertFalse(menuShown());
        // Starting again resumes the same grid and the progress kept at 30.
        assertSame(board, activity.boardView.getPieces());
        assertEquals(30, activity.progressBar.getProgress());
        assertTrue(timerRunning());
    }

    @Test
    public void leavingTheAppPausesTheRound() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.setup().get();
        click(R.id.start);
        // Pausing and resuming the activity during a round stops the timer and returns to the
        // menu.
        controller.pause().resume();
        idle();
        assertFalse(timerRunning());
        assertTrue(menuShown());
        assertEquals(R.drawable.rebegin, startImage());
    }

    @Test
    public void shareSendsTheLinkOrOpensTheStorePage() {
        launch();
        // The first share sends the store link as text to one fixed app package.
        click(R.id.face);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.facebook.katana", sent.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=baba.insta.ball",
                sent.getStringExtra(Intent.EXTRA_TEXT));

        Intent store = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=com.facebook.katana"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        // Once a store-page intent resolves and checkActivities(true) makes an unresolved start
        // fail, the send intent fails and the activity opens the store page instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, info);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.face);
        assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void leaderboardSignsInThenShowsTheSubmittedBestScore() {
        prefs.edit().putInt("max", 900).commit();
        launch();
        // Not yet signed in, so the first click signs in without opening a screen.
        click(R.id.lea);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.gamesHelper.isSignedIn());

        click(R.id.start);
        activity.stopTimer();
        activity.timeLeft = 0;
        // A game over at score 0 comes before the second click, and the leaderboard still gets the
        // stored best of 900.
        tick();
        click(R.id.lea);
        ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5001, shown.requestCode);
        assertEquals(900, shown.intent.getLongExtra("score", 0));
    }

    @Test
    public void backPausesAndOkResetsToLevelZero() throws Exception {
        startRound();
        activity.level = 3;
        int[][] pieces = new int[7][8];
        pieces[1][1] = pieces[1][2] = pieces[4][4] = pieces[4][5] = RED;
        activity.boardView.setPieces(pieces);
        tapCell(1, 1);
        tapCell(1, 2);
        assertEquals("Score: 10", text(R.id.grade));
        // Back mid-round, after scoring 10 at level 3, pauses and shows a confirm dialog over the
        // menu.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(menuShown());
        assertFalse(timerRunning());

        clickOk(dialog);
        assertEquals(0, activity.level);
        assertEquals(0, activity.gameState);
        assertEquals("Score: 0", text(R.id.grade));
        // OK returns to the state before the first start: no board and the start image.
        assertNull(activity.boardView.getPieces());
        assertEquals(R.drawable.start, startImage());
    }
}
