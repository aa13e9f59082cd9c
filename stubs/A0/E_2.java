// Stand-in for Media3 ExoPlayerImpl.MediaSourceHolderSnapshot: uid a (the source is not kept).
package A0;

import H0.a_2;

public final class E_2 {
    public final Object a;

    public E_2(Object uid, a_2 mediaSource) {
        this.a = uid;
    }
}
