// Stand-in for Media3 BandwidthMeter.
package K0;

public interface d_2 {
}
