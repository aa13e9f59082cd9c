/*
 * Binds each saved search to an item_history row. The adapter keeps the activity's list by
 * reference, not a copy, so its count and rows follow that list once the adapter is told of a
 * change. Each bind gives the delete button a fresh listener that carries that row's item.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.history.HistoryItem;
import app.recycler.RecyclerAdapter;
import app.ui.click.MainActionHandler;
import app.ui.click.ThrottledClickListener;

import com.search.img.content.audio.reverse.video.R;
import com.search.img.content.audio.reverse.video.activities.HistoryActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Rows of the history screen over the activity's list: the saved text and a delete button that
 * hands the row's item to onDeleteClick.
 */
public final class HistoryAdapter extends RecyclerAdapter {
    /**
     * Same ArrayList that HistoryActivity fills, so sizes and positions always match its current
     * contents.
     */
    public final List<HistoryItem> items;
    public final Function1 onDeleteClick;

    public HistoryAdapter(HistoryActivity activity, List<HistoryItem> items) {
        this.items = items;
        this.onDeleteClick = new MainActionHandler(activity, 7);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row layout params that fit the list.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
    }

    @Override
    public void onBindView(View row, int position) {
        HistoryItem item = items.get(position);
        ((TextView) row.findViewById(R.id.history_item_text)).setText(item.getText());
        // A new listener on each bind captures the item at this position, so a recycled row
        // deletes the item it now shows, not the one it was first bound to.
        row.findViewById(R.id.history_delete_button).setOnClickListener(new ThrottledClickListener(1, this, item));
    }
}
