/*
 * Binds the main screen's layout. inflate builds the view tree with no parent, and the private
 * constructor looks up the ad container, the upload and camera buttons and each tool card by id
 * once, keeping them in final fields. Callers hand getRoot() to setContentView and then reach the
 * views through the fields. findViewById returns null for an id the layout lacks, so such a field
 * would stay null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.search.img.content.audio.reverse.video.R;

/** View binding of the main screen (activity_main). */
public final class ActivityMainBinding {
    private final View root;
    public final LinearLayout adsParentLinear;
    public final MaterialButton uploadButton;
    public final ShapeableImageView cameraButton;
    public final MaterialCardView videoToGifCard;
    public final MaterialCardView imageToGifCard;
    public final MaterialCardView videoToAudioCard;
    public final MaterialCardView audioToTextCard;
    public final MaterialCardView reverseVideoCard;

    private ActivityMainBinding(View root) {
        this.root = root;
        adsParentLinear = root.findViewById(R.id.ads_parent_linear);
        uploadButton = root.findViewById(R.id.upload_button);
        cameraButton = root.findViewById(R.id.camera_button);
        videoToGifCard = root.findViewById(R.id.video_to_gif_card);
        imageToGifCard = root.findViewById(R.id.image_to_gif_card);
        videoToAudioCard = root.findViewById(R.id.video_to_audio_card);
        audioToTextCard = root.findViewById(R.id.audio_to_text_card);
        reverseVideoCard = root.findViewById(R.id.reverse_video_card);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached, leaving
        // the activity to attach it; no parent-generated layout params are applied at this point.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return root;
    }
}
