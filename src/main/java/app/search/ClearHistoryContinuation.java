package app.search;

import app.checks.NullChecks;
import app.functions.TwoArgFunction;
import app.lang.UnitValue;
import app.model.HistoryItem;
import app.recycler.RecyclerAdapter;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.scope.TaskScope;
import app.tasks.SuspendTask;

import com.search.img.content.audio.reverse.video.activities.HistoryActivity;

import java.util.ArrayList;

/**
 * Removes one history item and refreshes the list. create builds a fresh instance for each resume
 * handle, so this one is never reused.
 */
public final class ClearHistoryContinuation extends SuspendTask implements TwoArgFunction {
    public final HistoryActivity activity;
    public final HistoryItem historyItem;

    public ClearHistoryContinuation(HistoryActivity historyActivity, HistoryItem historyItem, ResumeHandle continuation) {
        super(continuation);
        this.activity = historyActivity;
        this.historyItem = historyItem;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        HistoryActivity historyActivity = this.activity;
        HistoryItem historyItem = this.historyItem;
        return new ClearHistoryContinuation(historyActivity, historyItem, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs it at once with UnitValue as the incoming result.
        return ((ClearHistoryContinuation) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before the list is touched.
        ResultChecks.throwIfFailure(obj);
        HistoryActivity historyActivity = this.activity;
        ArrayList arrayList = historyActivity.historyItems;
        // Removes only the first equal element. An absent item leaves the list unchanged, but the
        // adapter is still notified.
        arrayList.remove(this.historyItem);
        RecyclerAdapter adapter = historyActivity.adapter;
        if (adapter != null) {
            adapter.observable.notifyChanged();
            return UnitValue.INSTANCE;
        }
        // A missing adapter throws instead of skipping the refresh, after the item has already
        // been removed.
        NullChecks.throwUninitialized("adapter");
        throw null;
    }
}
