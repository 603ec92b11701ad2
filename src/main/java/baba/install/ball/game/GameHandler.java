/*
 * Handles the once-per-second tick messages (what == 17) sent from the timer thread, running them
 * on the thread that created this handler. Each tick either counts the round down and, past zero,
 * shows the game-over dialog, or, once the board has no pieces, shows the success dialog.
 */
package baba.install.ball.game;

import android.os.Handler;
import android.os.Message;

import baba.install.ball.board.Board;

class GameHandler extends Handler {

    final MainActivity activity;

    GameHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 17:
            if (Board.hasPieces()) {
                activity.progressBar.setProgress(activity.timeLeft);
                --activity.timeLeft;
                // With timeLeft starting at 50, ticks show 50 down to 0, and the 51st tick,
                // reaching -1, ends the round.
                if (activity.timeLeft < 0) {
                    activity.overDialog.show();
                    activity.playBraveSound();
                    activity.submitScore();
                    activity.stopTimer();
                }
            } else {
                activity.stopTimer();
                activity.playPerfectSound();
                activity.successDialog.show();
                activity.submitScore();
            }
            break;
        }
    }

}
