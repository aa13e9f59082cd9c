// Stand-in for AndroidX RecyclerView.LayoutManager: n width, o height and the paddings (D bottom, E left, F right, G top) of its RecyclerView, and a relayout request.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutManager {
    /** The RecyclerView this manager is set on, or null while detached. */
    public RecyclerView recyclerView;
    public int n;
    public int o;

    public int D() {
        return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
    }

    public int E() {
        return recyclerView != null ? recyclerView.getPaddingLeft() : 0;
    }

    public int F() {
        return recyclerView != null ? recyclerView.getPaddingRight() : 0;
    }

    public int G() {
        return recyclerView != null ? recyclerView.getPaddingTop() : 0;
    }

    public void requestLayout() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
