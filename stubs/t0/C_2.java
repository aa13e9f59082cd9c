// Stand-in for Media3 MediaMetadata: EMPTY.
package t0;

public final class C_2 {
    public static final C_2 y = new C_2();
}
