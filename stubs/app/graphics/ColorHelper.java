// Stand-in for AndroidX Core's ColorUtils: its per-thread scratch array.
package app.graphics;

public final class ColorHelper {
    public static final ThreadLocal<double[]> tempArray = new ThreadLocal<>();
}
