/*
 * Coroutine body that replaces a HistoryActivity's history list with a given list and then
 * notifies the activity's adapter. create rebinds the same activity and list to a new
 * continuation.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.recycler.RecyclerAdapter;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.search.img.content.audio.reverse.video.activities.HistoryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoadHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryActivity activity;
    public final List items;

    public LoadHistoryContinuation(HistoryActivity historyActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = historyActivity;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HistoryActivity historyActivity = this.activity;
        List list = this.items;
        return new LoadHistoryContinuation(historyActivity, list, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs it at once with Unit as the incoming result.
        return ((LoadHistoryContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the list is touched.
        ResultKt.throwOnFailure(obj);
        HistoryActivity historyActivity = this.activity;
        ArrayList arrayList = historyActivity.historyItems;
        // Clearing and refilling keeps the same ArrayList object in historyItems, so other holders
        // of that reference see the new contents. An empty items list leaves it empty, and a null
        // one makes addAll throw after the clear.
        arrayList.clear();
        arrayList.addAll((Collection) this.items);
        // The list is already replaced by the time a missing adapter raises
        // UninitializedPropertyAccessException.
        RecyclerAdapter adapter = historyActivity.adapter;
        if (adapter != null) {
            adapter.observable.notifyChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
