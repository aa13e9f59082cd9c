// Stand-in for Media3 ExoPlayerImpl: the fields and steps setupPlayer and onDestroy use; plays nothing.
package A0;

import android.media.AudioTrack;
import android.view.Surface;

import app.engine.MediaEngine;

import H0.B_2;
import H0.C_2;
import H0.X_2;

import java.util.ArrayList;
import java.util.Random;

public final class F_2 extends MediaEngine {
    public final Object F = new J0.q_2();
    public final w0.q_2 G = new w0.q_2();
    public final M_2 I = new M_2();
    public final w0.m_2 J = new w0.m_2();
    public final ArrayList<Object> M = new ArrayList<>();
    public final boolean N = true;
    public final C_2 O = new C_2();
    public final B0.g_2 P = new B0.g_2();
    public final K0.d_2 R = new K0.g_2();
    public final k0_2 X = new k0_2();
    public final d_2 Y = new d_2();
    public final Object Z = new Object();
    public final Object a0 = new Object();
    public final boolean d0 = false;
    public int e0;
    public X_2 j0 = new X_2(new int[0], new Random());
    public AudioTrack m0;
    public Surface o0;
    public v0.c_2 z0;
    public d0_2 E0 = new d0_2(new h0_2(new ArrayList<>(), j0), new B_2(new Object()), 1, 0);

    /**
     * The builder is ignored here, while Media3's ExoPlayerImpl takes its components and settings
     * from the builder.
     */
    public F_2(o_2 builder) {
    }

    // The stand-in runs on the application thread only.
    public void a0() {
    }

    public int F(d0_2 state) {
        return state.a.p() ? 0 : state.a.a(d0);
    }

    public long B() {
        return getPositionMs();
    }

    public B_2 M(h0_2 timeline, int windowIndex, long positionMs) {
        return new B_2(windowIndex < 0 ? new Object() : ((E_2) timeline.z.get(windowIndex)).a);
    }

    public d0_2 L(d0_2 state, h0_2 timeline, B_2 periodId) {
        return new d0_2(timeline, periodId, state.e, 0);
    }

    public long C(d0_2 state) {
        return state.r;
    }

    public void Y(d0_2 state, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        E0 = state;
    }

    public void O() {
    }

    public boolean H() {
        return false;
    }

    public void X(int playerCommand, int reason, boolean playWhenReady) {
    }

    public void Q() {
    }

    @Override
    public long getPositionMs() {
        return E0.r / 1000;
    }
}
