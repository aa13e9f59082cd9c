// Stand-in for Media3 PlaylistTimeline: one window per holder, d windows.
package A0;

import H0.X_2;

import java.util.List;

public final class h0_2 {
    public final List<?> z;
    public final X_2 y;
    public final int d;

    public h0_2(List<?> holders, X_2 shuffleOrder) {
        this.z = holders;
        this.y = shuffleOrder;
        this.d = holders.size();
    }

    public boolean p() {
        return d == 0;
    }

    public int a(boolean shuffleModeEnabled) {
        return p() ? -1 : shuffleModeEnabled ? y.b[0] : 0;
    }
}
