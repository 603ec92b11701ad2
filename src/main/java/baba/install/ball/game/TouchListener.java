package baba.install.ball.game;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards board taps to the activity.
 */
class TouchListener implements View.OnTouchListener {

    final MainActivity activity;

    TouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Handles ACTION_DOWN only, and only while a board exists. Every event is consumed.
        if (activity.boardView.getPieces() != null
                && event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.handleTouch(event);
        }
        return true;
    }

}
