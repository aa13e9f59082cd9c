package callbacks;

import android.util.Log;

/**
 * Result callback registered under an activity-result key (kind 12: MainActivity's
 * registration). The registry hands it the result; it only records it.
 */
public final class OnResultCallback {
    public final int kind;
    public final Object owner;

    public OnResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onActivityResult(Object result) {
        Log.d("OnResultCallback", "kind " + kind + " result: " + result);
    }
}
