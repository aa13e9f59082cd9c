package surfweb;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of SurfWeb's layout, as SurfWeb.onCreate looks them up.
 */
public final class SurfWebBinding {
    public final ConstraintLayout root;
    // The address field
    public final EditText searchInput;
    // The top bar's button; SurfWeb wires it to ClickDispatcher kind 2 (back)
    public final ImageView searchButton;
    public final ProgressBar progressBar;
    public final WebView webView;

    public SurfWebBinding(ConstraintLayout root, EditText searchInput, ImageView searchButton,
            ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
