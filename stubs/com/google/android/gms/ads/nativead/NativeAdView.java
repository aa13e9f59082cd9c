// Stand-in for Play Services Ads NativeAdView: the frame that carries a native ad's views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    // Nothing tracks clicks or impressions, so the ad is not kept.
    public void setNativeAd(NativeAd nativeAd) {
    }
}
