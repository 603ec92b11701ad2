/*
 * Runs when the start circle's fade-out ends: removes the start overlay, restores the circle for
 * reuse, re-enables the start button and starts the countdown timer.
 */
package baba.install.ball.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HideStartListener extends AnimatorListenerAdapter {

    final MainActivity activity;

    HideStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.gameLayout.removeView(activity.topView);
        activity.circleLayout.reset();
        activity.circleLayout.setAlpha(1.f);
        activity.startButton.setEnabled(true);
        activity.startTimer();
    }

}
