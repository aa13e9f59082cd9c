// Stand-in for AndroidX Lifecycle.State: the lifecycle states, in order.
package androidx.lifecycle;

public enum o_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
