// Stand-in for AndroidX LifecycleRegistry: the current state; addObserver keeps nothing, as no event is ever dispatched.
package androidx.lifecycle;

public class v_2 {
    public o_2 c = o_2.INITIALIZED;

    // addObserver
    public void a(Object observer) {
    }
}
