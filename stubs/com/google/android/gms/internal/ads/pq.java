// Stand-in for the Play Services Ads (OMID) native bridge publisher: its WebView is watched by a WebViewBridgeClient.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import app.search.WebViewBridgeClient;

public final class pq extends nq {
    public pq(WebView webView) {
        a = new xq(webView);
        webView.setWebViewClient(new WebViewBridgeClient(this));
    }
}
