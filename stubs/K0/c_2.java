// Stand-in for Media3 BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener: listener b, released c.
package K0;

public final class c_2 {
    public Object b;
    public boolean c;
}
