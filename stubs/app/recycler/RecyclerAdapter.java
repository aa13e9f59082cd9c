// Stand-in for AndroidX RecyclerView.Adapter: item count, row view creation and binding, and the observable that tells the list to rebuild.
package app.recycler;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getItemCount();

    public abstract View onCreateView(ViewGroup parent);

    public abstract void onBindView(View row, int position);
}
