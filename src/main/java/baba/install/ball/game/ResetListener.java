/*
 * Positive button of the back-key dialog: returns to a fresh game at level 0 without starting a
 * round. It clears score, shuffle count and time, sets the pieces to null so TouchListener ignores
 * touches, and sets state 0 so onResume leaves the views alone.
 */
package baba.install.ball.game;

import android.content.DialogInterface;
import android.graphics.Point;

import baba.insta.ball.R;
import baba.install.ball.board.Board;

class ResetListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ResetListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.level = 0;
        activity.levelText.setText("Level: " + activity.level);
        activity.timeLeft = MainActivity.maxSeconds;
        activity.bgColor = Board.backgroundColor;
        activity.gameLayout.changeColor(new Point(Board.screenWidth / 2, 0), Board.backgroundColor);
        activity.gameState = 0;
        activity.moves = 0;
        activity.resetCount = 0;
        activity.resetScore();
        activity.boardView.setPieces(null);
        activity.startButton.setImageResource(R.drawable.start);
    }
}
