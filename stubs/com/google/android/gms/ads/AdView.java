// Stand-in for the ad service's banner view: it keeps the banner's place and loads and shows no ad
// (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private AdSize adSize;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Here it only marks the banner as loaded. */
    public void loadAd(AdRequest request) {
        // A missing unit id or size leaves the banner unloaded, while the real AdView throws
        // IllegalStateException instead.
        loaded = adUnitId != null && adSize != null;
    }

    /** Nothing runs. */
    public void pause() {
    }

    /** Nothing runs. */
    public void resume() {
    }

    public void destroy() {
        loaded = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int height = adSize == null ? 0 : (int) (adSize.height * density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), loaded ? height : 0);
    }
}
