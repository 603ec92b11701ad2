/*
 * Posted to the UI thread by submitScore when not signed in; it only logs.
 */
package baba.install.ball.game;

import android.util.Log;

class NotConnectedTask implements Runnable {

    final MainActivity activity;

    NotConnectedTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("signin", "Not Connected");
    }
}
