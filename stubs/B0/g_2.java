// Stand-in for Media3 DefaultAnalyticsCollector: its handler F.
package B0;

import w0.q_2;

public final class g_2 {
    public final q_2 F = new q_2();
}
