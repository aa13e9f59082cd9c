// Stand-in for Media3 AudioFocusManager: player control e, abandon a, update c.
package A0;

public final class d_2 {
    public Object e;

    public void a() {
    }

    // PLAYER_COMMAND_PLAY_WHEN_READY: audio focus is never lost.
    public int c(boolean playWhenReady, boolean playing) {
        return 1;
    }
}
