// Stand-in for the games sign-in helper: there is no sign-in service here. It starts signed out;
// a sign-in that the user asks for (f()) succeeds at once and tells the listener.
package com.google.c.a.a;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class a {

    private boolean debugLog;
    private c listener;
    private boolean signedIn;

    public a(Activity activity, int clients) {
    }

    /** Debug log on or off. */
    public void a(boolean enabled) {
        debugLog = enabled;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    /** The activity started. */
    public void a(Activity activity) {
        log("start, signed in: " + signedIn);
    }

    /** The activity stopped. */
    public void e() {
        log("stop");
    }

    /** An activity result; no request of this helper's is outstanding here. */
    public void a(int requestCode, int resultCode, Intent data) {
        log("result " + requestCode + " " + resultCode);
    }

    /** Signed in. */
    public boolean c() {
        return signedIn;
    }

    /** Connecting: a sign-in here completes at once, so never. */
    public boolean d() {
        return false;
    }

    /** A sign-in that the user asked for. */
    public void f() {
        signedIn = true;
        if (listener != null) {
            listener.e();
        }
    }

    /** The client that the leaderboard calls take. */
    public a b() {
        return this;
    }

    private void log(String message) {
        if (debugLog) {
            Log.d("GamesHelper", message);
        }
    }
}
