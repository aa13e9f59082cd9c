// Stand-in for Media3 MediaItem.LiveConfiguration.
package t0;

public final class w_2 {
    public w_2(v_2 builder) {
    }
}
