// Stand-in for Media3 DefaultTrackSelector: listener a, bandwidth meter b, lock c, spatializer h.
package J0;

import F1.k_2;

public final class q_2 {
    public Object a;
    public Object b;
    public final Object c = new Object();
    // No spatializer is tracked by the stand-in.
    public k_2 h;
}
