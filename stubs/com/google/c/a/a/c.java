// Stand-in for the sign-in helper's listener.
package com.google.c.a.a;

public interface c {

    /** Sign-in failed. */
    void d();

    /** Sign-in succeeded. */
    void e();
}
