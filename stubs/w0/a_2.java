// Stand-in for Media3 Assertions and Log (merged by R8): checkState, checkStateNotNull, Log.i.
package w0;

import android.util.Log;

public final class a_2 {
    public static void j(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void k(Object reference) {
        if (reference == null) throw new IllegalStateException();
    }

    public static void s(String tag, String message) {
        Log.i(tag, message);
    }
}
