// Stand-in for Firebase Remote Config: fetch-and-activate completes at once with the values it holds (none by default).
package app.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigSource {
    private static final ConfigSource INSTANCE = new ConfigSource();

    // The remote values; a test may put some
    public final Map<String, Boolean> values = new LinkedHashMap<>();

    public static ConfigSource getInstance() {
        return INSTANCE;
    }

    public interface OnCompleteListener {
        void onComplete(boolean success, Map<String, Boolean> activated);
    }

    public void fetchAndActivate(OnCompleteListener listener) {
        listener.onComplete(true, new LinkedHashMap<>(values));
    }
}
