// Stand-in for Firebase FirebaseApp: the lock and the map of initialized apps.
package f4;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;

public class g_2 {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object j_2 = new Object();
    public static final Map<String, g_2> k = new LinkedHashMap<>();

    private g_2() {
    }

    // initializeApp: the default app, created once
    public static g_2 initializeApp(Context context) {
        synchronized (j_2) {
            g_2 app = k.get(DEFAULT_APP_NAME);
            if (app == null) {
                app = new g_2();
                k.put(DEFAULT_APP_NAME, app);
            }
            return app;
        }
    }
}
