// Stand-in for Media3 PlayerView: a FrameLayout that holds the player it shows.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.playback.PlaybackController;

public class PlayerView extends FrameLayout {
    private PlaybackController player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(PlaybackController player) {
        this.player = player;
    }

    public PlaybackController getPlayer() {
        return player;
    }
}
