/*
 * Playback listener for ReverseVideoSearchActivity that responds only to state 3. There it reads
 * the static currentVideoPath and calls getClass on the activity, which throws if the activity is
 * null.
 */
package app.search;

import app.playback.PlaybackListener;

import com.search.img.content.audio.reverse.video.activities.ReverseVideoSearchActivity;

public final class VideoSearchPageListener implements PlaybackListener {
    public final ReverseVideoSearchActivity activity;

    public VideoSearchPageListener(ReverseVideoSearchActivity reverseVideoSearchActivity) {
        this.activity = reverseVideoSearchActivity;
    }

    @Override
    public final void onStateChanged(int state) {
        if (state == 3) {
            String path = ReverseVideoSearchActivity.currentVideoPath;
            this.activity.getClass();
        }
    }
}
