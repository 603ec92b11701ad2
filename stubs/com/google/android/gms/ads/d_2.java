// Stand-in for the ad service's request builder: a() gives the request that AdView loads.
package com.google.android.gms.ads;

public final class d_2 {

    public d_2 a() {
        return this;
    }
}
