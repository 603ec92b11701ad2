/*
 * Runs each second on the Timer's background thread and only sends message 17 to the activity's
 * handler.
 */
package baba.install.ball.game;

import java.util.TimerTask;

class TimerTickTask extends TimerTask {

    final MainActivity activity;

    TimerTickTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(17);
    }

}
