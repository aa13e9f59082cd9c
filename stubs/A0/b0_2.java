// Stand-in for Media3 MediaSourceList.MediaSourceHolder: source a, uid b.
package A0;

import H0.a_2;

public final class b0_2 {
    public final a_2 a;
    public final Object b = new Object();

    public b0_2(a_2 mediaSource, boolean useLazyPreparation) {
        this.a = mediaSource;
    }
}
