// Stand-in for Media3 MediaItem.RequestMetadata: EMPTY.
package t0;

public final class y_2 {
    public static final y_2 a = new y_2();
}
