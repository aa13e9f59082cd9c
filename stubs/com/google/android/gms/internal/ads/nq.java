// Stand-in for the Play Services Ads (OMID) session state publisher: holds its WebView weakly in a.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class nq {
    public xq a = new xq(null);

    public final WebView a() {
        return (WebView) a.get();
    }
}
