// Stand-in for Media3 PlaybackInfo: timeline a, period id b, state e, offload o, buffered p, total buffered q, position r (µs).
package A0;

import H0.B_2;

public final class d0_2 {
    public final h0_2 a;
    public final B_2 b;
    public final int e;
    public boolean o;
    public long p;
    public long q;
    public long r;

    public d0_2(h0_2 timeline, B_2 periodId, int playbackState, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.e = playbackState;
        this.r = positionUs;
    }

    public d0_2 a() {
        return new d0_2(a, b, e, r);
    }

    public d0_2 g(int playbackState) {
        return new d0_2(a, b, playbackState, r);
    }

    public d0_2 b(B_2 periodId) {
        return new d0_2(a, periodId, e, r);
    }
}
