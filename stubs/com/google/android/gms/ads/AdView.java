// Stand-in for the mobile-ads service's banner view: it keeps what the app sets and fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    /** The last request handed to loadAd; null until the app asks for an ad. */
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    /** No ad is ever shown, so the view takes no room in its banner container. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
