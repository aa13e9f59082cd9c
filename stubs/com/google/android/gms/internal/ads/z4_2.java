// Stand-in for Play Services Ads AppOpenAd: loads a blank ad at once; showing reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import ads.OpenAdLoadListener;
import com.google.android.gms.ads.FullScreenContentCallback;

public class z4_2 {
    // The presentation state: y is the full-screen content callback
    public static final class Presentation {
        public FullScreenContentCallback y;
    }

    public final Presentation b = new Presentation();

    private z4_2() {
    }

    // load
    public static void a(Context context, String adUnitId, H2.d_2 request, OpenAdLoadListener listener) {
        listener.onAdLoaded(new z4_2());
    }

    // show
    public void b(Activity activity) {
        FullScreenContentCallback callback = b.y;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
