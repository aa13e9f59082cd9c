// Stand-in for Play Services Ads NativeAd: loads a blank ad with a headline at once.
package com.google.android.gms.ads.nativead;

import android.content.Context;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static void load(Context context, String adUnitId, H2.d_2 request, OnNativeAdLoadedListener listener) {
        listener.onNativeAdLoaded(new NativeAd());
    }

    public String getHeadline() {
        return "Ad";
    }
}
