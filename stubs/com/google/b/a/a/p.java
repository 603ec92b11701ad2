// Stand-in for the analytics tracker: it marks activity starts and stops and sends nothing.
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

public final class p {

    private static p tracker;
    private int started;

    public static p a(Context context) {
        if (tracker == null) {
            tracker = new p();
        }
        return tracker;
    }

    /** An activity started. */
    public void a(Activity activity) {
        started++;
    }

    /** An activity stopped. */
    public void b(Activity activity) {
        started--;
    }
}
