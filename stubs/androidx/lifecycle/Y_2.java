// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner: the key M_2.e keeps its holder under.
package androidx.lifecycle;

public interface Y_2 {
}
