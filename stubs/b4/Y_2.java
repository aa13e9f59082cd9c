// Stand-in for Guava's RegularImmutableList (as shaded into Media3): size B and get.
package b4;

public final class Y_2 {
    public static final Y_2 C = new Y_2(new Object[0]);
    private final Object[] elements;
    public final int B;

    Y_2(Object[] elements) {
        this.elements = elements;
        this.B = elements.length;
    }

    public Object get(int index) {
        return elements[index];
    }
}
