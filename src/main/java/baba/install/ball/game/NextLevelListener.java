/*
 * Continue button of the success dialog: raises the level, refills the time, resets the background
 * from the top centre of the screen, builds a new board and restarts the timer. Score and shuffle
 * count carry over.
 */
package baba.install.ball.game;

import android.content.DialogInterface;
import android.graphics.Point;

import baba.install.ball.board.Board;

class NextLevelListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    NextLevelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.level++;
        activity.levelText.setText("Level: " + activity.level);
        activity.timeLeft = MainActivity.maxSeconds;
        activity.bgColor = Board.backgroundColor;
        activity.gameLayout.changeColor(new Point(Board.screenWidth / 2, 0), Board.backgroundColor);
        activity.boardView.setselectedPiece(null);
        Board.newBoard(-1);
        activity.startTimer();
        activity.successDialog.dismiss();
    }

}
