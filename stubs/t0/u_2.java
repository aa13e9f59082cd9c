// Stand-in for Media3 MediaItem.ClippingProperties.
package t0;

import A4.i;

public final class u_2 {
    public u_2(i builder) {
    }
}
