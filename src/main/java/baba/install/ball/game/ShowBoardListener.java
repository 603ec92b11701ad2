/*
 * Runs when the start circle finishes growing: swaps the lower start view for the play views, sets
 * the bar's range to maxSeconds and shows the time left, and builds a board only when the current
 * one has no pieces.
 */
package baba.install.ball.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import baba.install.ball.board.Board;

class ShowBoardListener extends AnimatorListenerAdapter {

    final MainActivity activity;

    ShowBoardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.gameLayout.removeView(activity.belowView);
        activity.gameLayout.addView(activity.mainView);
        activity.gameLayout.addView(activity.pieceView);
        activity.gameLayout.addView(activity.ballView);
        activity.progressBar.setMax(MainActivity.maxSeconds);
        activity.progressBar.setProgress(activity.timeLeft);
        if (!Board.hasPieces()) {
            Board.newBoard(-1);
        }
    }

}
