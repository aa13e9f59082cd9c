// Stand-in for Material's CarouselLayoutManager: q the orientation helper, C0() horizontal, D0() right-to-left.
package com.google.android.material.carousel;

import android.view.View;

import app.carousel.CarouselLayoutHelper;
import app.db.LayoutAxis;
import app.recycler.RecyclerLayoutManager;

public class CarouselLayoutManager extends RecyclerLayoutManager {
    public LayoutAxis q;

    /** orientation 0 is horizontal (helper kind 1), 1 vertical (helper kind 0). */
    public CarouselLayoutManager(int orientation) {
        this.q = new CarouselLayoutHelper(this, orientation == 0 ? 1 : 0);
    }

    public boolean C0() {
        return q.orientation == 0;
    }

    public boolean D0() {
        return recyclerView != null && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
