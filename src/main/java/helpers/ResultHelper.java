package helpers;

import android.app.Activity;

/** Holds the activity whose picker and camera results MainActivity handles. */
public final class ResultHelper {
    public final Activity activity;

    public ResultHelper(Activity activity) {
        this.activity = activity;
    }
}
