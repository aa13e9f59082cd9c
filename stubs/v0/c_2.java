// Stand-in for Media3 CueGroup: EMPTY_TIME_ZERO.
package v0;

public final class c_2 {
    public static final c_2 b = new c_2();
}
