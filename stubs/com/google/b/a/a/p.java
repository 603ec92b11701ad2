// Stand-in for the analytics tracker: it sends nothing.
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

public final class p {

    private static p tracker;

    public static p a(Context context) {
        if (tracker == null) {
            tracker = new p();
        }
        return tracker;
    }

    /** An activity started. */
    public void a(Activity activity) {
    }

    /** An activity stopped. */
    public void b(Activity activity) {
    }
}
