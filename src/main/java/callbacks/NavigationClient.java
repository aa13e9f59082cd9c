package callbacks;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.search.DismissListener;
import app.search.LinkOpenListener;
import app.ui.WebHost;

import com.search.img.content.audio.reverse.video.activities.SurfWeb;
import com.search.img.content.audio.reverse.video.activities.UploadImageSearch;

/**
 * WebViewClient of the two web screens; kind 0 is SurfWeb, 1 UploadImageSearch, and host is cast
 * to that screen. The progress bar shows while a page loads.
 */
public final class NavigationClient extends WebViewClient {
    public final int kind;
    public final WebHost host;

    public NavigationClient(int kind, WebHost host) {
        this.kind = kind;
        this.host = host;
    }

    private ProgressBar progressBar() {
        if (kind == 0) return ((SurfWeb) host).getBinding().progressBar;
        return ((UploadImageSearch) host).getBinding().progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar().setVisibility(View.VISIBLE);
        // The browser's address field follows the page being loaded.
        if (kind == 0) ((SurfWeb) host).getBinding().searchInput.setText(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar().setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The browser loads every link itself; the Lens screen keeps only web links and asks
        // before handing any other scheme (intent:, mailto:, market:, ...) to another app.
        if (kind == 0 || url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
            return true;
        }
        UploadImageSearch activity = (UploadImageSearch) host;
        new AlertDialog.Builder(activity)
                .setTitle("Open link")
                .setMessage("Open this link in another app?")
                .setPositiveButton("Open", new LinkOpenListener(url, activity))
                .setNegativeButton("Cancel", new DismissListener())
                .show();
        return true;
    }
}
