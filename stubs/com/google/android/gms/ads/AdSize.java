// Stand-in for the ad service's banner size, so that the game's ad code runs here without it.
package com.google.android.gms.ads;

public final class AdSize {

    /** The banner. */
    public static final AdSize a = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
