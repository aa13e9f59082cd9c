// Stand-in for AndroidX RecyclerView: a vertical LinearLayout holding one row view per adapter item, rebuilt on notifyChanged.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerLayoutManager;

public class RecyclerView extends LinearLayout {
    private RecyclerAdapter adapter;
    private RecyclerLayoutManager layoutManager;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(RecyclerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        rebuild();
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(RecyclerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
            layoutManager.n = getWidth();
            layoutManager.o = getHeight();
        }
    }

    // The layout manager keeps the list's size (n width, o height).
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (layoutManager != null) {
            layoutManager.n = w;
            layoutManager.o = h;
        }
    }

    public RecyclerLayoutManager getLayoutManager() {
        return layoutManager;
    }

    // Adapter position of a row: rows are kept in item order, so it is the child index (-1 if not a row).
    public int I(View child) {
        return indexOfChild(child);
    }

    private void rebuild() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            View row = adapter.onCreateView(this);
            adapter.onBindView(row, position);
            addView(row);
        }
    }
}
