package app.search;

import app.checks.NullChecks;
import app.functions.TwoArgFunction;
import app.lang.UnitValue;
import app.recycler.RecyclerAdapter;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.scope.TaskScope;
import app.tasks.SuspendTask;

import com.search.img.content.audio.reverse.video.activities.HistoryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Replaces the activity's history with the given items and refreshes the list. create builds a
 * fresh instance for each resume handle.
 */
public final class LoadHistoryContinuation extends SuspendTask implements TwoArgFunction {
    public final HistoryActivity activity;
    public final List items;

    public LoadHistoryContinuation(HistoryActivity historyActivity, List list, ResumeHandle continuation) {
        super(continuation);
        this.activity = historyActivity;
        this.items = list;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        HistoryActivity historyActivity = this.activity;
        List list = this.items;
        return new LoadHistoryContinuation(historyActivity, list, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs it at once with UnitValue as the incoming result.
        return ((LoadHistoryContinuation) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before the current history is cleared.
        ResultChecks.throwIfFailure(obj);
        HistoryActivity historyActivity = this.activity;
        ArrayList arrayList = historyActivity.historyItems;
        // Clear then addAll replaces the contents in place. An empty list leaves no history, and a
        // null list makes addAll throw after the clear.
        arrayList.clear();
        arrayList.addAll((Collection) this.items);
        RecyclerAdapter adapter = historyActivity.adapter;
        if (adapter != null) {
            adapter.observable.notifyChanged();
            return UnitValue.INSTANCE;
        }
        // A missing adapter throws after the list has been replaced.
        NullChecks.throwUninitialized("adapter");
        throw null;
    }
}
