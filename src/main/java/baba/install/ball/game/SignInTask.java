package baba.install.ball.game;

/**
 * Runs gamesHelper.beginUserInitiatedSignIn() on the UI thread; posted by the leaderboard button.
 */
class SignInTask implements Runnable {

    final MainActivity activity;

    SignInTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.gamesHelper.beginUserInitiatedSignIn();
    }

}
