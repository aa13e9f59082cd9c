/*
 * Opens one of four screens from the given main activity, chosen by actionId, and returns Unit so
 * it can run as a no-argument callback, such as the one passed to an interstitial manager to run
 * after its ad. Id 0 opens SurfWeb, 1 ReverseTextSearch, 2 HistoryActivity, and any other value
 * ReverseVoiceSearch.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;

import com.search.img.content.audio.reverse.video.MainActivity;
import com.search.img.content.audio.reverse.video.activities.HistoryActivity;
import com.search.img.content.audio.reverse.video.activities.ReverseTextSearch;
import com.search.img.content.audio.reverse.video.activities.ReverseVoiceSearch;
import com.search.img.content.audio.reverse.video.activities.SurfWeb;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdNavigationAction implements Function0 {
    public final int actionId;
    public final MainActivity activity;

    public AdNavigationAction(MainActivity mainActivity, int actionId) {
        this.actionId = actionId;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        Unit unitValue = Unit.INSTANCE;
        Object target = this.activity;
        // Any id outside 0 to 2 falls to the voice search screen, so both 3, as passed for voice
        // search, and an unexpected 7 open it.
        switch (action) {
            case 0:
                Context context = (MainActivity) target;
                context.startActivity(new Intent(context, SurfWeb.class));
                return unitValue;
            case 1:
                Context context2 = (MainActivity) target;
                context2.startActivity(new Intent(context2, ReverseTextSearch.class));
                return unitValue;
            case 2:
                Context context3 = (MainActivity) target;
                context3.startActivity(new Intent(context3, HistoryActivity.class));
                return unitValue;
            default:
                Context context4 = (MainActivity) target;
                context4.startActivity(new Intent(context4, ReverseVoiceSearch.class));
                return unitValue;
        }
    }
}
