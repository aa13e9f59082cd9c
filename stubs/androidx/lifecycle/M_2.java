// Stand-in for AndroidX Lifecycle's SavedStateHandlesVM and its lookup (e): one holder per owner.
package androidx.lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

public final class M_2 {
    private static final Map<Y_2, M_2> HOLDERS = new WeakHashMap<>();

    public static synchronized M_2 e(Y_2 owner) {
        M_2 holder = HOLDERS.get(owner);
        if (holder == null) {
            holder = new M_2();
            HOLDERS.put(owner, holder);
        }
        return holder;
    }
}
