// Stand-in for Media3 Player.Listener: playback state changes.
package app.playback;

public interface PlaybackListener {
    void onStateChanged(int state);
}
