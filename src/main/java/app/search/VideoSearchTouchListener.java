/*
 * Touch listener that reads currentVideoPath and the event action without using them, and always
 * returns false, so the touch is never consumed here.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

import com.search.img.content.audio.reverse.video.activities.ReverseVideoSearchActivity;

public final class VideoSearchTouchListener implements View.OnTouchListener {

    @Override 
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        String path = ReverseVideoSearchActivity.currentVideoPath;
        motionEvent.getAction();
        return false;
    }
}
