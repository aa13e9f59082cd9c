/*
 * Routes every page load back into the same WebView, so links open inside the app rather than in
 * an external browser.
 */
package app.search;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class InAppWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // Returning true tells the WebView that this method has already handled the URL.
        webView.loadUrl(str);
        return true;
    }
}
