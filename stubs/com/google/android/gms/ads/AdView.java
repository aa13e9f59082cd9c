// Stand-in for Play Services Ads AdView: a banner frame whose load puts a blank ad in at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private H2.e_2 adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(H2.e_2 adSize) {
        this.adSize = adSize;
    }

    // loadAd: no network, the blank ad is in place at once
    public void a(H2.d_2 request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        addView(new View(getContext()), new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
    }
}
