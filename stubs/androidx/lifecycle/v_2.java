// Stand-in for AndroidX LifecycleRegistry: the current state and the added observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    public o_2 c = o_2.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    // addObserver
    public void a(Object observer) {
        observers.add(observer);
    }
}
