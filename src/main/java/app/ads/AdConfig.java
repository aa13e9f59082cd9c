package app.ads;

import app.config.ConfigSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * The remote ad flags. flags and values name the same map; isReady, isLoaded and isAdsEnabled the
 * same fetched state. A flag missing from the map counts as true at every reader.
 */
public final class AdConfig {
    public static final ConfigSource configSource = ConfigSource.getInstance();
    public static final Map<String, Boolean> flags = new ConcurrentHashMap<>();
    public static final Map<String, Boolean> values = flags;
    private static volatile boolean fetched;

    private AdConfig() {
    }

    // Fetches and activates the remote values, keeps them, marks the config fetched, then runs
    // the callback (also after a failed fetch, with the values kept so far).
    public static void fetch(Function0 callback) {
        configSource.fetchAndActivate((success, activated) -> {
            if (success) {
                flags.clear();
                flags.putAll(activated);
                fetched = true;
            }
            callback.invoke();
        });
    }

    public static boolean isReady() {
        return fetched;
    }

    public static boolean isLoaded() {
        return fetched;
    }

    public static boolean isAdsEnabled() {
        return fetched;
    }
}
