// Stand-in for the games sign-in helper: there is no sign-in service here. It starts signed out;
// a sign-in that the user asks for succeeds at once and tells the listener.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class GameHelper {

    public interface GameHelperListener {

        void onSignInFailed();

        void onSignInSucceeded();
    }

    private boolean debugLog;
    private GameHelperListener listener;
    private boolean signedIn;

    /**
     * Ignores both arguments, which the real helper uses to build its client.
     */
    public GameHelper(Activity activity, int clients) {
    }

    public void enableDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    public void onStart(Activity activity) {
        log("start, signed in: " + signedIn);
    }

    public void onStop() {
        log("stop");
    }

    /** No request of this helper's is outstanding here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("result " + requestCode + " " + resultCode);
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    /** A sign-in here completes at once, so never. */
    public boolean isConnecting() {
        return false;
    }

    /**
     * Succeeds at once, while the real helper connects asynchronously and can report failure.
     */
    public void beginUserInitiatedSignIn() {
        signedIn = true;
        if (listener != null) {
            listener.onSignInSucceeded();
        }
    }

    /** The client that the leaderboard calls take. */
    public GameHelper getApiClient() {
        return this;
    }

    private void log(String message) {
        if (debugLog) {
            Log.d("GamesHelper", message);
        }
    }
}
