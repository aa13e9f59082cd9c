package ads;

import com.google.android.gms.internal.ads.z4_2;

/** Keeps a loaded app-open ad in c_2.appOpenAd and its load time in c_2.loadTime. */
public final class OpenAdLoadListener {
    public void onAdLoaded(z4_2 ad) {
        com.bumptech.glide.c_2.appOpenAd = ad;
        com.bumptech.glide.c_2.loadTime = System.currentTimeMillis();
    }
}
