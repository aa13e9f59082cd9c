package d2;

import android.view.View;
import android.widget.ProgressBar;

/** View binding of the splash screen: its progress bar (the activity shows the root itself). */
public final class ProgressBinding {
    public final ProgressBar progressView;

    public ProgressBinding(View root, ProgressBar progressView) {
        this.progressView = progressView;
    }
}
