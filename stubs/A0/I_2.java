// Stand-in for Media3 ExoPlayerImplInternal.MediaSourceListUpdateMessage.
package A0;

import H0.X_2;

import java.util.List;

public final class I_2 {
    /**
     * Every argument is dropped here, while Media3's message keeps each one as a field.
     */
    public I_2(List<?> holders, X_2 shuffleOrder, int windowIndex, long positionUs) {
    }
}
