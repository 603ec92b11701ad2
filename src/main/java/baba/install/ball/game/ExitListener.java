/*
 * Dialog button handler that finishes the activity and then ends the whole process with
 * System.exit(0).
 */
package baba.install.ball.game;

import android.content.DialogInterface;

class ExitListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        System.exit(0);
    }

}
