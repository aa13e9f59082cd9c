/*
 * WebViewClient whose behaviour depends on which constructor built it. In mode 0 it hides a
 * WebView and shows the TextSearch progress bar while a page loads, then swaps them back when the
 * page finishes. In mode 1 it watches for the renderer of a bridge's WebView dying. The
 * constructor also decides what owner and tag hold, so every cast below is valid only when mode
 * matches the constructor that was used.
 */
package app.search;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.nq;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.xq;
import com.search.img.content.audio.reverse.video.activities.TextSearch;

public final class WebViewBridgeClient extends WebViewClient {

    /**
     * Holds the TextSearch activity in mode 0 and the pq bridge in mode 1.
     */
    public final Object owner;
    /**
     * Holds the WebView to toggle in mode 0 and the log tag string in mode 1.
     */
    public final Object tag;
    // 0: loading view of TextSearch, 1: native bridge renderer watch
    public final int mode;

    public WebViewBridgeClient(pq bridge) {
        this.mode = 1;
        this.owner = bridge;
        this.tag = "OMID NativeBridge WebViewClient";
    }

    public WebViewBridgeClient(WebView webView, TextSearch activity) {
        this.mode = 0;
        this.tag = webView;
        this.owner = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (mode != 0) {
            super.onPageStarted(view, url, favicon);
            return;
        }
        super.onPageStarted(view, url, favicon);

        // Pantalla de carga
        ((WebView) tag).setVisibility(View.GONE);
        ((TextSearch) owner).binding.progressBar
                .setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (mode != 0) {
            super.onPageFinished(view, url);
            return;
        }
        super.onPageFinished(view, url);

        // Mostrar la WebView cuando termine la carga
        ((TextSearch) owner).binding.progressBar
                .setVisibility(View.GONE);
        ((WebView) tag).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onRenderProcessGone(
            WebView webView, RenderProcessGoneDetail detail) {
        if (mode == 1) {
            String logMessage = "WebView renderer gone: " + detail.toString();
            Log.w((String) tag, logMessage);

            nq nativeBridge = (pq) owner;
            // Only the bridge's own WebView is torn down; renderer loss in any other WebView falls
            // through to the default handling.
            if (nativeBridge.a() == webView) {
                // Log a final message before deallocating our resources
                Log.w((String) tag, "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                nativeBridge.a = new xq(null);
                // Returning true after destroy tells the system the loss was handled, so the app
                // process is not killed along with the renderer.
                webView.destroy();
                return true;
            }

            return super.onRenderProcessGone(webView, detail);
        }

        // Mode 0 clients leave renderer loss to the default WebViewClient behaviour.
        return super.onRenderProcessGone(webView, detail);
    }
}
