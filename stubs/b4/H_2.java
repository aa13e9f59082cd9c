// Stand-in for Guava's ImmutableList (as shaded into Media3): the empty iterator and of(element).
package b4;

public final class H_2 {
    public static final F_2 z = new F_2();

    public static Y_2 u(Object element) {
        return new Y_2(new Object[] {element});
    }
}
