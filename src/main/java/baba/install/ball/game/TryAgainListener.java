/*
 * Try Again button of the game-over dialog: restarts at once from level 0 with full time, default
 * background, a new board, zero score and shuffles, and a new timer. Unlike ResetListener it
 * leaves gameState and the play screen as they are.
 */
package baba.install.ball.game;

import android.content.DialogInterface;
import android.graphics.Point;

import baba.install.ball.board.Board;

class TryAgainListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    TryAgainListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.level = 0;
        activity.levelText.setText("Level: " + activity.level);
        activity.timeLeft = MainActivity.maxSeconds;
        activity.bgColor = Board.backgroundColor;
        activity.gameLayout.changeColor(new Point(Board.screenWidth / 2, 0), Board.backgroundColor);
        Board.newBoard(-1);
        activity.moves = 0;
        activity.resetCount = 0;
        activity.resetScore();
        activity.startTimer();
        activity.overDialog.dismiss();
    }

}
