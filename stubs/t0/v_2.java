// Stand-in for Media3 MediaItem.LiveConfiguration.Builder.
package t0;

public final class v_2 {
}
