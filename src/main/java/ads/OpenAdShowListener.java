package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

/**
 * Show callback of the app-open ad (kind 0): marks it showing, and once it closes drops it, runs
 * the producer and loads the next one.
 */
public final class OpenAdShowListener extends FullScreenContentCallback {
    public final Activity activity;
    public final Function0 producer;
    public final int kind;

    public OpenAdShowListener(Activity activity, Function0 producer, int kind) {
        this.activity = activity;
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        com.bumptech.glide.c_2.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        com.bumptech.glide.c_2.appOpenAd = null;
        com.bumptech.glide.c_2.isShowingAd = false;
        producer.invoke();
        com.bumptech.glide.c_2.loadAppOpenAd(activity);
    }
}
