// Stand-in for Media3 MediaSource.Factory: createMediaSource.
package H0;

import t0.A_2;

public final class C_2 {
    public a_2 b(A_2 mediaItem) {
        return new a_2();
    }
}
