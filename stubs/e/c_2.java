// Stand-in for AndroidX ActivityResultRegistry's lifecycle observer of one registration.
package e;

import c.j;
import f.a_2;

public class c_2 {
    public final j registry;
    public final String key;
    public final Object callback;
    public final a_2 contract;

    public c_2(j registry, String key, Object callback, a_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }
}
