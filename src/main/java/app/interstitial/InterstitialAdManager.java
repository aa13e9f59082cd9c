/*
 * Holds at most one loaded interstitial in ad, and the constructor starts the first load. showThen
 * takes the ad out of the field before showing it, so a second call during a show finds none and
 * runs its action at once. Both paths through showThen end by calling load() to refill the field.
 */
package app.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.search.img.content.audio.reverse.video.R;

import kotlin.jvm.functions.Function0;

/**
 * Keeps one interstitial loaded. showThen shows it and runs the action once it closes; with none
 * loaded the action runs at once. Either way the next ad is requested.
 */
public final class InterstitialAdManager {
    private final Context context;
    public InterstitialAd ad;

    public InterstitialAdManager(Context context) {
        // The application context keeps the manager from holding on to the activity that created
        // it.
        this.context = context.getApplicationContext();
        load();
    }

    private void load() {
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id),
                new H2.d_2(new z4.c_2(10)), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loaded) {
                        // Only a successful load sets ad; after a failed load it stays null and
                        // showThen falls through to running the action directly.
                        ad = loaded;
                    }
                });
    }

    public void showThen(Activity activity, Function0 action) {
        InterstitialAd current = ad;
        if (current == null) {
            action.invoke();
            load();
            return;
        }
        // Cleared before showing, so each loaded ad is shown at most once.
        ad = null;
        current.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The action waits until the user closes the ad, then the next request starts.
                action.invoke();
                load();
            }
        });
        current.show(activity);
    }
}
