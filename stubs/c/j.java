// Stand-in for AndroidX ActivityResultRegistry: the registered keys and their lifecycle containers.
package c;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class j {
    public final LinkedHashMap<String, Object> c = new LinkedHashMap<>();
    public final Set<String> keys = new LinkedHashSet<>();

    // registerKey
    public void c(String key) {
        keys.add(key);
    }
}
