// Stand-in for AndroidX ActivityResultRegistry: the lifecycle containers by key; registerKey hands out no request code.
package c;

import java.util.LinkedHashMap;

public class j {
    public final LinkedHashMap<String, Object> c = new LinkedHashMap<>();

    // registerKey
    public void c(String key) {
    }
}
