/*
 * Click listener with two modes chosen by kind. Kind 0 forwards the clicked view to a Function1
 * only when enough time has passed since the last accepted click, timed on
 * MainActivity.lastStartTime; any other kind passes the bound HistoryItem to a HistoryAdapter's
 * onDeleteClick.
 */
package app.ui.click;

import android.os.SystemClock;
import android.view.View;

import app.adapter.HistoryAdapter;
import app.history.HistoryItem;

import com.search.img.content.audio.reverse.video.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickListener implements View.OnClickListener {
    public final int kind;
    public final Object listener;
    public final Object target;

    public ThrottledClickListener(int kind, Object listener, Object target) {
        this.kind = kind;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.kind;
        Object target = this.target;
        Object listener = this.listener;
        switch (action) {
            case 0:
                long elapsedRealtime = SystemClock.elapsedRealtime();
                MainActivity mainActivity = (MainActivity) listener;
                // Clicks within 800 ms of the last accepted one are ignored.
                if (elapsedRealtime - mainActivity.lastStartTime >= 800) {
                    mainActivity.lastStartTime = elapsedRealtime;
                    Intrinsics.checkNotNull(view);
                    ((Function1) target).invoke(view);
                    break;
                }
                break;
            default:
                ((HistoryAdapter) listener).onDeleteClick.invoke((HistoryItem) target);
                break;
        }
    }
}
