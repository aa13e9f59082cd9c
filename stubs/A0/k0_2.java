// Stand-in for Media3 StreamVolumeManager: release b.
package A0;

public final class k0_2 {
    public void b() {
    }
}
