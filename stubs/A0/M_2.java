// Stand-in for Media3 ExoPlayerImplInternal: released W, playback looper H, handler F, release timeout S.
package A0;

import android.os.Looper;

import w0.q_2;

public final class M_2 {
    public boolean W;
    public final Looper H = Looper.getMainLooper();
    public final q_2 F = new q_2();
    public final long S = 500;

    // Nothing plays on a thread of its own, so there is nothing to wait for.
    public void h0(G_2 condition, long timeoutMs) {
    }
}
