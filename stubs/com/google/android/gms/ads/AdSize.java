// Stand-in for the ad service's banner size, so that the game's ad code runs here without it.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * The real BANNER is 320×50 dp.
     */
    public static final AdSize BANNER = new AdSize(50);

    /** Height in dp; the banner takes the width it is given. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
