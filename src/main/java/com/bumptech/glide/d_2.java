package com.bumptech.glide;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.search.img.content.audio.reverse.video.R;

import java.io.Closeable;
import java.io.IOException;

/** Static helpers: closing a resource after a failure, and the native ad of a frame. */
public final class d_2 {
    private d_2() {
    }

    /**
     * Closes the resource. With a cause, a failure to close is added to the cause as suppressed,
     * so the first throwable is the one that propagates.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Loads a native ad and shows it in the frame, replacing what the frame held. */
    public static void loadNativeAd(Activity activity, FrameLayout frame) {
        H2.d_2 request = new H2.d_2(new z4.c_2(10));
        NativeAd.load(activity, activity.getString(R.string.native_ad_unit_id), request, ad -> {
            NativeAdView adView = new NativeAdView(activity);
            TextView headline = new TextView(activity);
            headline.setText(ad.getHeadline());
            adView.addView(headline);
            adView.setNativeAd(ad);
            frame.removeAllViews();
            frame.addView(adView);
            frame.setVisibility(View.VISIBLE);
        });
    }
}
