/*
 * Hosts a timed puzzle on a board laid out in 7 columns: the player taps a piece, then another,
 * and when a path joins them a ball is animated along it, both cells are cleared and the
 * background takes the target piece's colour. A java.util.Timer posts one tick a second to
 * GameHandler, which counts timeLeft down and shows the game-over or success dialog. gameState
 * tracks the screen: 0 before any round, 2 while playing, 1 when paused, 3 once the start overlay
 * is back. The static fields of Board hold the shared geometry, which initDisplay fills before
 * initViews builds any view.
 */
package baba.install.ball.game;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import baba.insta.ball.R;
import baba.install.ball.board.Board;
import baba.install.ball.oble.BallView;
import baba.install.ball.oble.BoardView;
import baba.install.ball.oble.GameLayout;
import baba.install.ball.oble.PaintView;
import baba.install.ball.oble.PointEvaluator;
import baba.install.ball.oble.myRelativeLayout;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import java.util.List;
import java.util.Timer;

public class MainActivity extends Activity implements View.OnClickListener,
        GameHelper.GameHelperListener {

    /**
     * Root content view; the start screen (belowView, topView) and the play screen (mainView,
     * pieceView, ballView) are added to and removed from it.
     */
    GameLayout gameLayout;
    ProgressBar progressBar;
    AlertDialog overDialog;
    AlertDialog successDialog;
    /**
     * Colour the background last changed to; animateMove compares it with the next target piece's
     * colour to decide the bonus.
     */
    int bgColor;
    /**
     * Colour picked for the latest move; MoveListener reads it when that move's animation ends to
     * recolour the layout.
     */
    int pieceColor;
    /**
     * Created in onCreate only after initViews, so initViews must not use it.
     */
    GameHelper gamesHelper;
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;
    MediaPlayer braveSound;
    MediaPlayer clickSound;
    MediaPlayer perfectSound;
    /**
     * Moved onto each tapped non-empty cell by handleTouch.
     */
    BallView pieceView;
    /**
     * The view animated along a move's path through its "point" property.
     */
    PaintView ballView;
    View mainView;
    View belowView;
    /**
     * Start overlay holding the start button and circleLayout; removed when a round begins and
     * re-added by restoreViews.
     */
    View topView;
    BoardView boardView;
    ImageView startButton;
    private AdView adView;
    /**
     * Length of a round in timer ticks, and the progress bar's max.
     */
    static final int maxSeconds = 50;
    private AlertDialog exitDialog;
    private Animation slideAnimation;
    private ImageView faceButton;
    private ImageView leaderboardButton;
    private ImageView addTimeButton;
    private ImageView shuffleButton;
    private TextView scoreText;
    private Vibrator vibrator;
    private TextView maxScoreText;
    private Timer timer;
    myRelativeLayout circleLayout;
    private int score = 0;
    TextView levelText;
    private int maxScore = 0;
    /**
     * cols equals rows, and initDisplay makes cells square from the screen width.
     */
    private static final int rows = 7;
    private static final int cols = rows;
    int level = 0;
    /**
     * Counts shuffle presses in the current game; only the first two shuffle.
     */
    int moves = 0;
    int resetCount = 0;
    /**
     * First cell of a pending pair, or null when no piece waits for a partner.
     */
    private Cell selected = null;
    int gameState = 0;
    private Boolean isPlaying = false;
    /**
     * Ticks left in the round; GameHandler decrements it, and the dialog listeners set it back to
     * maxSeconds.
     */
    int timeLeft = maxSeconds;
    /**
     * Built during field initialisation, so it is bound to the thread constructing the activity
     * and ticks are handled there rather than on the Timer thread.
     */
    Handler handler = new GameHandler(this);

    /**
     * Chains one ObjectAnimator per path segment so they run back to back: n points (2 to 4) give
     * n-1 segments, e.g. 3 points give two segments, the second starting when the first ends. Any
     * other size returns a set with no animators.
     */
    private AnimatorSet createAnimation(List<Point> points) {
        AnimatorSet animatorSet = new AnimatorSet();

        switch (points.size()) {

        case 2: { // just one segment to animate
            ObjectAnimator firstSegment = createSegmentAnimator(
                    points.get(0), points.get(1));
            animatorSet.play(firstSegment);
            break;
        }
        case 3: { // two segments

            // Creates an ObjectAnimator for the first segment.
            ObjectAnimator firstSegment = createSegmentAnimator(
                    points.get(0), points.get(1));

            // Creates an ObjectAnimator for the second segment.
            ObjectAnimator secondSegment = createSegmentAnimator(
                    points.get(1), points.get(2));

            // Adds the animations to the AnimatorSet in the
            // correct order
            animatorSet.play(firstSegment).before(secondSegment);
            break;
        }
        case 4: { // three segments to animate

            // Creates an ObjectAnimator for the first segment.
            ObjectAnimator firstSegment = createSegmentAnimator(
                    points.get(0), points.get(1));

            // Creates an ObjectAnimator for the second segment.
            ObjectAnimator secondSegment = createSegmentAnimator(
                    points.get(1), points.get(2));

            // Creates an ObjectAnimator for the third/final segment.
            ObjectAnimator thirdSegment = createSegmentAnimator(
                    points.get(2), points.get(3));

            // Adds the animations to the AnimatorSet in the
            // correct order
            animatorSet.play(firstSegment).before(secondSegment);
            // Anchoring the third segment after the second completes the order first, second,
            // third.
            animatorSet.play(thirdSegment).after(secondSegment);

        }
        default:
            break;
        }
        return animatorSet;
    }

    /**
     * Animates ballView's "point" property from point1 to point2 with PointEvaluator; the property
     * name means PaintView must have a matching setPoint setter.
     */
    private ObjectAnimator createSegmentAnimator(Point point1, Point point2) {

        return ObjectAnimator.ofObject(ballView, "point",
                new PointEvaluator(), point1, point2);

    }

    private AlertDialog.Builder createDialogBuilder(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        return builder;
    }

    /**
     * Whenever the new score beats the best, the best is saved at once, so it is stored during the
     * round rather than at its end.
     */
    private void addScore(int scoreUP) {
        score += scoreUP;
        refreshScoreText();
        if (maxScore < score) {
            maxScore = score;
            saveMaxScore();
        }
    }

    /**
     * Taps form a two-step selection: the first tap on a non-empty cell is kept in selected, and a
     * tap on a different non-empty cell tries to pair the two. A tap off the board (null cell), on
     * an empty cell (0) or on the selected cell again does nothing further. A failed pair
     * vibrates, costs 5 points and clears the selection.
     */
    void handleTouch(MotionEvent motionEvent) {

        Cell poped = Board.getCell(motionEvent.getX(), motionEvent.getY());
        int[][] pieces = boardView.getPieces();
        if (poped != null) {

            if (pieces[poped.row][poped.col] != 0) {
                
                // Marker and highlight follow every tapped piece, before the pair is checked.
                pieceView.moveTo(Board.getCellPoint(poped.row, poped.col));
                boardView.setselectedPiece(poped);

                if (selected == null) {
                    selected = poped;
                    boardView.postInvalidate();
                } else {
                    if (selected.row != poped.row
                            || selected.col != poped.col) {

                        // A null list is treated as no path; otherwise the list holds the points
                        // the ball is animated through.
                        List<Point> list = Board.findPath(selected, poped, pieces);
                        if (list != null) {
                            animateMove(list, selected, poped, pieces);
                        } else {
                            vibrator.vibrate(150);
                            selected = null;
                            deductScore(5);
                            boardView.setselectedPiece(null);
                            boardView.postInvalidate();
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives 10 points for the pair, takes the move's colour from the target piece and starts the
     * path animation, with MoveListener clearing the two cells. Piece values are colour resource
     * ids, resolved here with getColor. When the target colour equals the current background, 10
     * more points are given and the background returns to Board.backgroundColor: e.g. two red
     * pairs in a row score 10 then 20, and the second puts back the default background.
     */
    private void animateMove(List<Point> list, Cell first, Cell last,
            int[][] pieces) {
        AnimatorSet animatorSet = createAnimation(list);

        addScore(10);

        pieceColor = getApplicationContext().getResources().getColor(
                (pieces[last.row][last.col]));
        if (bgColor == pieceColor) {
            pieceColor = Board.backgroundColor;
            bgColor = pieceColor;// 图形的背景
            addScore(10);
        } else {
            bgColor = pieceColor;
        }

        // moving view
        // The point where the background colour change starts when the move ends.
        final Point finalPoint = Board.getCellPoint(last.row, last.col);
        ballView.setPaintColor(pieceColor);// 设置画笔颜色
        animatorSet.addListener(new MoveListener(this, pieces, first, last,
                finalPoint));
        // setDuration on the set applies to each segment, so a three-segment path takes 600 ms.
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
        // Cleared right after start, so the next tap begins a new pair while the ball is still
        // moving.
        selected = null;
    }

    /**
     * Subtracts only when the result stays at or above zero; a penalty larger than the score
     * leaves it unchanged, e.g. 3 minus 5 stays 3 instead of becoming 0.
     */
    private void deductScore(int scoreDOWN) {
        if (score - scoreDOWN >= 0) {
            score -= scoreDOWN;
        }
        refreshScoreText();
    }

    /**
     * Sizes the board from the screen before any board view exists: cells are the screen width
     * divided by 7 (integer division), the board is one cell taller than its 7 rows and is centred
     * vertically. For a 1080x1920 screen, cells are 154 px, the board 1078 by 1232, and boardTop
     * is 960 - 616 = 344.
     */
    private void initDisplay() {
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        Board.screenWidth = dm.widthPixels;
        Board.screenHeight = dm.heightPixels;
        Board.margin = 0;
        Board.cellHeight = Board.cellWidth = (Board.screenWidth - Board.margin * 2) / cols;
        Board.boardWidth = Board.cellWidth * cols;
        Board.boardHeight = Board.cellHeight * (rows + 1);
        Board.boardTop = (Board.screenHeight / 2) - (Board.boardHeight / 2);
        Board.backgroundColor = bgColor = getResources().getColor(R.color.backcolor);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The "game" preferences file holds the best score ("max") and the launch counter
        // ("count").
        prefs = getSharedPreferences("game", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    /**
     * Builds the start screen, the board view, the ad banner and the three dialogs; it depends on
     * initDisplay having set the Board sizes, bgColor and prefs.
     */
    private void initViews() {
        gameLayout = new GameLayout(this);
        gameLayout.setBackgroundColor(bgColor);
        mainView = View.inflate(this, R.layout.activity_main, null);
        belowView = View.inflate(this, R.layout.below, null);
        topView = View.inflate(this, R.layout.topside, null);
        pieceView = new BallView(this);
        ballView = new PaintView(this);
        boardView = new BoardView(this);
        startButton = topView.findViewById(R.id.start);
        faceButton = belowView.findViewById(R.id.face);
        leaderboardButton = belowView.findViewById(R.id.lea);
        addTimeButton = mainView.findViewById(R.id.addtime);
        shuffleButton = mainView.findViewById(R.id.sheffle);
        maxScoreText = mainView.findViewById(R.id.maxgrade);
        scoreText = mainView.findViewById(R.id.grade);
        levelText = mainView.findViewById(R.id.level);
        progressBar = mainView.findViewById(R.id.schedule);
        circleLayout = topView.findViewById(R.id.third);
        // The board view takes the pixel size initDisplay computed and is centred in its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                Board.boardWidth, Board.boardHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        boardView.setLayoutParams(params);
        ((RelativeLayout) mainView.findViewById(R.id.mainlayout))
                .addView(boardView);
        Board.setBoardView(boardView);

        gameLayout.addView(belowView);
        // Only the start screen shows at first; ShowBoardListener adds mainView when a round
        // begins.
        gameLayout.addView(topView);
        // adView
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        gameLayout.addView(adView, adParams);
        adView.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
        // Replaces the layout set in onCreate with gameLayout.
        setContentView(gameLayout);

        startButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        leaderboardButton.setOnClickListener(this);
        addTimeButton.setOnClickListener(this);
        shuffleButton.setOnClickListener(this);
        boardView.setOnTouchListener(new TouchListener(this));
        // dialog
        overDialog = createDialogBuilder(
                View.inflate(this, R.layout.overlayout, null)).setPositiveButton(
                "Try Again", new TryAgainListener(this)).setCancelable(false)
                .create();
        successDialog = createDialogBuilder(
                View.inflate(this, R.layout.successlayout, null))
                .setPositiveButton("Continue", new NextLevelListener(this))
                .setCancelable(false).create();
        // Shown by the back key: the positive button resets the game and the negative button
        // exits.
        exitDialog = createDialogBuilder(
                View.inflate(this, R.layout.reorexlayout, null))
                .setPositiveButton("Ok", new ResetListener(this))
                .setNegativeButton("\u00cd\u00cb\u00b3\u00f6",
                         new ExitListener(this))
                .create();
        // maxscore
        maxScore = prefs.getInt("max", 0);
        // Run right after loading "max" so the top-score label shows the stored best from the
        // start.
        saveMaxScore();
        resetScore();

        slideAnimation = AnimationUtils.loadAnimation(this,
                R.anim.viewtranslate);
        topView.startAnimation(slideAnimation);
        belowView.startAnimation(slideAnimation);
        // Launch counter kept in the "count" preference; it stops rising at 3.
        int count = prefs.getInt("count", 0);
        if (count < 3) {
            count++;
            prefsEditor.putInt("count", count);
        }
        prefsEditor.commit();
    }

    /**
     * 启动计时器
     */
    final void startTimer() {
        // A second call while a timer runs does nothing, which keeps ticks at one per second.
        if (timer == null) {
            timer = new Timer();
            // The first tick fires at once, so the bar shows the full time as soon as the round
            // starts.
            timer.schedule(new TimerTickTask(this), 0, 1000);
        }
    }

    /**
     * 停止计时器
     */
    final void stopTimer() {
        // Nulling the field lets startTimer make a new Timer, since a cancelled Timer cannot be
        // scheduled again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops the countdown and sets state 1 before restoreViews, which acts only in that state.
     */
    private void pauseGame() {
        stopTimer();
        gameState = 1;
        restoreViews();
    }

    /**
     * Puts the start screen back over a paused round and removes the play views; moving to state 3
     * makes later calls do nothing until the next pause. timeLeft and the board are kept, and
     * ShowBoardListener builds a new board only when the old one is empty, so start resumes the
     * same round.
     */
    private void restoreViews() {
        if (gameState == 1) {
            startButton.setImageResource(R.drawable.rebegin);
            gameLayout.addView(belowView);
            gameLayout.addView(topView);
            gameLayout.removeView(mainView);
            gameLayout.removeView(pieceView);
            gameLayout.removeView(ballView);
            topView.startAnimation(slideAnimation);
            belowView.startAnimation(slideAnimation);
            gameState = 3;
        }
    }

    /**
     * Updates both the label and the "max" preference; commit writes synchronously.
     */
    private void saveMaxScore() {
        maxScoreText.setText("Top Score: " + maxScore);
        prefsEditor.putInt("max", maxScore);
        prefsEditor.commit();
    }

    private void refreshScoreText() {
        scoreText.setText("Score: " + score);
    }

    final void resetScore() {
        score = 0;
        refreshScoreText();
    }

    /**
     * Each sound plays at a tenth of full volume on both channels.
     */
    public void playBraveSound() {
        braveSound.setVolume(0.1f, 0.1f);
        braveSound.start();
    }

    public void playClickSound() {
        clickSound.setVolume(0.1f, 0.1f);
        clickSound.start();
    }

    public void playPerfectSound() {
        perfectSound.setVolume(0.1f, 0.1f);
        perfectSound.start();
    }

    @Override
    public void onSignInFailed() {
    }

    @Override
    public void onSignInSucceeded() {
    }

    /**
     * Submits maxScore, the best ever rather than this round's score, when signed in; otherwise,
     * unless a connection is under way, only a log line is posted through NotConnectedTask.
     */
    public void submitScore() {
        if (gamesHelper.isSignedIn()) {
            Games.Leaderboards.submitScore(gamesHelper.getApiClient(),
                    "YOUR_LEADERBOARD_ID", maxScore);
        } else {
            if (!gamesHelper.isConnecting()) {
                try {
                    runOnUiThread(new NotConnectedTask(this));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * gamesHelper needs activity results to finish sign-in steps it launched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        gamesHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View clickView) {
        switch (clickView.getId()) {

        case R.id.start:
            // Stays disabled until HideStartListener re-enables it, so the start transition cannot
            // run twice at once.
            startButton.setEnabled(false);
            gameState = 2;
            playClickSound();

            topView.clearAnimation();
            belowView.clearAnimation();

            ObjectAnimator circleRadius = ObjectAnimator.ofInt(circleLayout,
                    "radius", circleLayout.getRadius(),
                    circleLayout.getendradius());

            ObjectAnimator circleAlpha = ObjectAnimator.ofFloat(circleLayout,
                    "alpha", 1.f, 0.f);

            AnimatorSet animatorSetCircle = new AnimatorSet();
            animatorSetCircle.setInterpolator(new DecelerateInterpolator());
            circleRadius.setDuration(500);
            circleAlpha.setDuration(500);
            // The circle grows to its end radius over 500 ms and then fades over 500 ms;
            // ShowBoardListener swaps in the play screen when the growth ends, and
            // HideStartListener removes the overlay and starts the timer when the fade ends.
            animatorSetCircle.play(circleRadius).before(circleAlpha);
            circleRadius.addListener(new ShowBoardListener(this));
            circleAlpha.addListener(new HideStartListener(this));
            animatorSetCircle.start();

            break;

        case R.id.face:
            faceButton.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.mainanim));
            // Shares the store link as plain text through one fixed app package; if that app is
            // not installed, its store page opens instead.
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent
                    .putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=baba.insta.ball");
            sendIntent.setPackage("com.facebook.katana");
            try {
                startActivity(sendIntent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=com.facebook.katana")));
            }
            playClickSound();
            break;

        case R.id.lea:
            leaderboardButton.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.mainanim));
            playClickSound();
            // show leaderboard
            if (gamesHelper.isSignedIn()) {
                startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gamesHelper
                        .getApiClient(), getString(R.string.leaderboard_top_score)),
                        5001);
            } else if (!gamesHelper.isConnecting()) {
                // Not signed in and no connection under way: start a user-initiated sign-in on the
                // UI thread.
                try {
                    runOnUiThread(new SignInTask(this));
                } catch (Exception e) {
                }
            }
            playClickSound();
            break;

        case R.id.sheffle:
            playClickSound();
            // moves keeps counting every press, but only the first two shuffle; the toast then
            // shows 1 and 0 moves left.
            moves++;
            if (moves <= 2) {
                shuffleButton.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.buttonrotate));
                Toast.makeText(this, 2 - moves + " Move Left",
                        Toast.LENGTH_SHORT).show();
                // Any pending selection is dropped before the board is shuffled.
                selected = null;
                boardView.setselectedPiece(null);
                Board.shuffle();
            }
            break;

        // This button pauses the round and brings back the start screen.
        case R.id.addtime:
            playClickSound();
            pauseGame();
            break;
        }
    }

    /**
     * Order matters: initDisplay must fill Board and prefs before initViews, whose gameLayout
     * replaces the layout set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        braveSound = MediaPlayer.create(this, R.raw.brave1);
        clickSound = MediaPlayer.create(this, R.raw.click);
        perfectSound = MediaPlayer.create(this, R.raw.perfect);
        initDisplay();
        initViews();
        // Keeps an existing helper; setup then registers this activity as its listener.
        if (gamesHelper == null) {
            gamesHelper = new GameHelper(this, 1);
            gamesHelper.enableDebugLog(true);
        }
        gamesHelper.setup(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pauses a running round and asks to reset or exit. Other keys are reported as
        // unhandled.
        boolean flag = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only a running round is paused; the dialog is shown in any state.
            if (gameState == 2) {
                pauseGame();
            }
            exitDialog.show();
            flag = true;
        }
        return flag;
    }

    /**
     * A running round is marked paused and its timer stopped, but the start screen only returns
     * when onResume calls restoreViews.
     */
    @Override
    public void onPause() {
        if (gameState == 2) {
            gameState = 1;
            stopTimer();
        }
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * restoreViews acts only in state 1, so a game paused by onPause shows the start screen on
     * return, while states 2 and 3 are left as they are.
     */
    @Override
    public void onResume() {
        if (gameState != 0) {
            restoreViews();
        }
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        braveSound.release();
        clickSound.release();
        perfectSound.release();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        gamesHelper.onStart(this);
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        if (gameState == 2) {
            gameState = 1;
        }
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
        gamesHelper.onStop();
        if (adView != null) {
            adView.destroy();
        }
    }

}
