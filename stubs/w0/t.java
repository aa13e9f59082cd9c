// Stand-in for Media3 Util: SDK level, device info and msToUs.
package w0;

import android.os.Build;

public final class t {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    // Milliseconds to microseconds; C.TIME_UNSET and C.TIME_END_OF_SOURCE pass through.
    public static long E(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
