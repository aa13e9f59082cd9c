// Stand-in for Kotlin's internal ListBuilder (buildList): A = read-only, z = length, n() = checkIsMutable, B = the shared empty list.
package P4;

import java.util.AbstractList;
import java.util.ArrayList;

public final class c_2 extends AbstractList<Object> {
    public static final c_2 B = new c_2();

    static {
        B.A = true;
    }

    private final ArrayList<Object> items = new ArrayList<>();
    public boolean A;
    public int z;

    public void n() {
        if (A) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void add(int index, Object element) {
        n();
        items.add(index, element);
        z++;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return z;
    }
}
