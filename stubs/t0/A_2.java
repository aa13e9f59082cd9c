// Stand-in for Media3 MediaItem.
package t0;

public final class A_2 {
    public A_2(String mediaId, u_2 clipping, x_2 localConfiguration, w_2 liveConfiguration, C_2 metadata, y_2 requestMetadata) {
    }
}
