/*
 * Click handler for the reverse image search screen. Kind 0 shows the loading view and uploads the
 * image at searchText. Any other kind sets two MainActivity flags and finishes the activity.
 */
package app.search;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.common.ActivityBinding;

import com.search.img.content.audio.reverse.video.MainActivity;
import com.search.img.content.audio.reverse.video.activities.ReverseImageSearch;

import java.io.File;

public final class ImageSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final ReverseImageSearch search;

    public ImageSearchClickListener(ReverseImageSearch search, int index) {
        this.kind = index;
        this.search = search;
    }

    @Override 
    public final void onClick(View view) {
        ReverseImageSearch reverseImageSearch = this.search;
        switch (this.kind) {
            case 0:
                try {
                    ActivityBinding binding = reverseImageSearch.binding;
                    if (binding != null) {
                        binding.loadingView.setVisibility(View.VISIBLE);
                        // An empty searchText uploads with a null File instead of a File built
                        // from the empty path.
                        boolean hasPath = true ^ reverseImageSearch.searchText.isEmpty();
                        String path = reverseImageSearch.searchText;
                        reverseImageSearch.uploadImage(hasPath ? new File(path) : null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e) {
                    // Any exception from the upload hides the loading view and is only printed.
                    // With binding unset, the exception thrown in the try is caught here, this
                    // check fails too, and a second UninitializedPropertyAccessException leaves
                    // onClick.
                    ActivityBinding binding2 = reverseImageSearch.binding;
                    if (binding2 != null) {
                        binding2.loadingView.setVisibility(View.INVISIBLE);
                        e.printStackTrace();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            default:
                // Both flags are set before finish, so they already hold while the activity
                // closes.
                MainActivity.skipResumeAd = true;
                MainActivity.pickerLaunchPending = false;
                reverseImageSearch.finish();
                break;
        }
    }
}
