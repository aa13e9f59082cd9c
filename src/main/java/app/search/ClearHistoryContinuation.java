/*
 * Coroutine body that removes one HistoryItem from a HistoryActivity's historyItems list and then
 * tells the activity's adapter that its data changed. create rebinds the same activity and item to
 * a new continuation, so each run works on a fresh instance.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.history.HistoryItem;
import app.recycler.RecyclerAdapter;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.search.img.content.audio.reverse.video.activities.HistoryActivity;

import java.util.ArrayList;

public final class ClearHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryActivity activity;
    public final HistoryItem historyItem;

    public ClearHistoryContinuation(HistoryActivity historyActivity, HistoryItem historyItem, Continuation continuation) {
        super(2, continuation);
        this.activity = historyActivity;
        this.historyItem = historyItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HistoryActivity historyActivity = this.activity;
        HistoryItem historyItem = this.historyItem;
        return new ClearHistoryContinuation(historyActivity, historyItem, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs it at once with Unit as the incoming result.
        return ((ClearHistoryContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, before the list is touched.
        ResultKt.throwOnFailure(obj);
        HistoryActivity historyActivity = this.activity;
        ArrayList arrayList = historyActivity.historyItems;
        // ArrayList.remove(Object) drops only the first element equal to the item and does nothing
        // if none matches. The removal happens before the adapter check, so with no adapter set
        // the item is gone yet an UninitializedPropertyAccessException naming adapter still
        // escapes.
        arrayList.remove(this.historyItem);
        RecyclerAdapter adapter = historyActivity.adapter;
        if (adapter != null) {
            adapter.observable.notifyChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
