/*
 * Feeds SurfWeb's page loading into its progress bar. Each progress update from the WebView is
 * written to the bar, which is looked up through getBinding on every call.
 */
package callbacks;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.search.img.content.audio.reverse.video.activities.SurfWeb;

/**
 * SurfWeb's WebChromeClient: the progress bar follows the page's load progress (0-100).
 */
public final class ChromeClient extends WebChromeClient {
    public final SurfWeb activity;

    public ChromeClient(SurfWeb activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ProgressBar progressBar = activity.getBinding().progressBar;
        // Only the value changes here; NavigationClient shows and hides the bar.
        progressBar.setProgress(newProgress);
    }
}
