// Stand-in for AndroidX ActivityResultRegistry's lifecycle observer of one registration.
package e;

import c.j;
import f.a_2;

public class c_2 {
    public c_2(j registry, String key, Object callback, a_2 contract) {
    }
}
