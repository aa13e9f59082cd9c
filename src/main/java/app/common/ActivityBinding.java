package app.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the video, voice and image search screens; each screen fills the fields its code casts
 * and leaves the others null.
 */
public final class ActivityBinding {
    public final View layout;
    public final View button;
    public final View frame;
    public final View image;
    public final View icon;
    public final View text;
    public final View progressView;
    public final View loadingView;

    private ActivityBinding(View layout, View button, View frame, View image, View icon,
            View text, View progressView, View loadingView) {
        this.layout = layout;
        this.button = button;
        this.frame = frame;
        this.image = image;
        this.icon = icon;
        this.text = text;
        this.progressView = progressView;
        this.loadingView = loadingView;
    }

    // Video: layout is the add-video area, image the back icon, icon the upload icon, frame the
    // player and progressView the loading overlay.
    public ActivityBinding(ConstraintLayout root, ConstraintLayout addArea, MaterialButton button,
            ImageView backIcon, ImageView uploadIcon, PlayerView player, ConstraintLayout overlay) {
        this(addArea, button, player, backIcon, uploadIcon, null, overlay, null);
    }

    // Voice: layout is the root, icon the back icon, image the mic, frame the native ad frame and
    // text the spoken text.
    public ActivityBinding(ConstraintLayout root, MaterialButton button, ImageView backIcon,
            ImageView mic, FrameLayout adFrame, TextView spokenText) {
        this(root, button, adFrame, mic, backIcon, spokenText, null, null);
    }

    // Image: layout is the root, image the picked image, icon the back icon and loadingView the
    // loading overlay.
    public ActivityBinding(ConstraintLayout root, MaterialButton button, ImageView picked,
            ImageView backIcon, ConstraintLayout overlay) {
        this(root, button, null, picked, backIcon, null, null, overlay);
    }
}
