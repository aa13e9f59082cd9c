// Stand-in for Media3 MediaItem.ClippingConfiguration.Builder.
package A4;

public final class i {
}
