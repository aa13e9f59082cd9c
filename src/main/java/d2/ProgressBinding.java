package d2;

import android.view.View;
import android.widget.ProgressBar;

/** View binding of the splash screen: the root and its progress bar. */
public final class ProgressBinding {
    public final View root;
    public final ProgressBar progressView;

    public ProgressBinding(View root, ProgressBar progressView) {
        this.root = root;
        this.progressView = progressView;
    }
}
