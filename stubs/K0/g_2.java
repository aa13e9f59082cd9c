// Stand-in for Media3 DefaultBandwidthMeter: its event dispatcher b, whose z is the listener list.
package K0;

import F1.k_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class g_2 implements d_2 {
    public final k_2 b = new k_2(new CopyOnWriteArrayList<c_2>());
}
