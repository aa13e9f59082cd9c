package upload;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of UploadImageSearch's layout, as its onCreate looks them up.
 */
public final class UploadImageBinding {
    public final ConstraintLayout root;
    public final WebView webView;
    public final ProgressBar progressBar;

    // kind is the merged binding class's tag (5 for this screen); only the views are kept.
    public UploadImageBinding(ConstraintLayout root, WebView webView, ProgressBar progressBar, int kind) {
        this.root = root;
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
