/*
 * Click handler for the reverse video search screen, with kind choosing among three actions. Kind
 * 0 asks the system for a video from external media storage. Kind 1 grabs the frame at the
 * player's current position, saves it as an image and hands the file to uploadVideo. Any other
 * kind sets MainActivity.skipResumeAd and finishes. Each failure path in kind 1 hides the progress
 * view and shows a toast.
 */
package app.search;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import app.common.ActivityBinding;
import app.engine.MediaEngine;

import com.search.img.content.audio.reverse.video.MainActivity;
import com.search.img.content.audio.reverse.video.activities.ReverseVideoSearchActivity;

import java.io.File;

public final class VideoSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final ReverseVideoSearchActivity activity;

    public VideoSearchClickListener(ReverseVideoSearchActivity activity, int index) {
        this.kind = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReverseVideoSearchActivity reverseVideoSearchActivity = this.activity;
        switch (this.kind) {
            case 0:
                String path = ReverseVideoSearchActivity.currentVideoPath;
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                reverseVideoSearchActivity.startActivityForResult(intent, reverseVideoSearchActivity.requestCode);
                break;
            case 1:
                String path2 = ReverseVideoSearchActivity.currentVideoPath;
                try {
                    ActivityBinding binding = reverseVideoSearchActivity.binding;
                    if (binding != null) {
                        binding.progressView.setVisibility(View.VISIBLE);
                        // A missing player counts as position 0, so the frame is taken at time 0.
                        // For example, 12,345 ms becomes 12,345,000 µs.
                        MediaEngine player = reverseVideoSearchActivity.player;
                        // position in milliseconds converted to microseconds
                        long positionUs = (player != null ? player.getPositionMs() : 0L) * 1000;
                        Uri uri = reverseVideoSearchActivity.videoUri;
                        Bitmap bitmap = null;
                        // Without a videoUri no retriever is created, bitmap stays null, and the
                        // frame-extraction toast follows.
                        if (uri != null) {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            try {
                                mediaMetadataRetriever.setDataSource(reverseVideoSearchActivity, uri);
                                bitmap = mediaMetadataRetriever.getFrameAtTime(positionUs, 3);
                            } finally {
                                // Runs even when setDataSource or getFrameAtTime throws, so the
                                // retriever is released before the outer catch handles the error.
                                mediaMetadataRetriever.release();
                            }
                        }
                        if (bitmap != null) {
                            // Saved names differ per millisecond, since the current time in
                            // milliseconds is appended after frame_.
                            File saveBitmap = reverseVideoSearchActivity.saveBitmap(bitmap, "frame_" + System.currentTimeMillis());
                            // A null result or a file that does not exist counts as a save
                            // failure. On success the progress view is left visible here.
                            if (saveBitmap != null && saveBitmap.exists()) {
                                reverseVideoSearchActivity.uploadVideo(saveBitmap);
                            } else {
                                ActivityBinding binding2 = reverseVideoSearchActivity.binding;
                                if (binding2 != null) {
                                    binding2.progressView.setVisibility(View.INVISIBLE);
                                    Toast.makeText(reverseVideoSearchActivity, "Failed to save image file", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            ActivityBinding binding3 = reverseVideoSearchActivity.binding;
                            if (binding3 != null) {
                                binding3.progressView.setVisibility(View.INVISIBLE);
                                Toast.makeText(reverseVideoSearchActivity, "Failed to extract video frame", Toast.LENGTH_SHORT).show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e) {
                    ActivityBinding binding4 = reverseVideoSearchActivity.binding;
                    // Exceptions from the retriever, the save or the upload land here: the
                    // progress view is hidden, the stack trace is printed and a generic toast is
                    // shown. An unset binding instead throws again from this handler.
                    if (binding4 != null) {
                        binding4.progressView.setVisibility(View.INVISIBLE);
                        e.printStackTrace();
                        Toast.makeText(reverseVideoSearchActivity, "Error extracting frame or saving image", Toast.LENGTH_SHORT).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            default:
                String path3 = ReverseVideoSearchActivity.currentVideoPath;
                // Unlike the image screen, only skipResumeAd is set here before finish.
                MainActivity.skipResumeAd = true;
                reverseVideoSearchActivity.finish();
                break;
        }
    }
}
