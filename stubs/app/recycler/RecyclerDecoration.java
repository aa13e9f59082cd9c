// Stand-in for AndroidX RecyclerView.ItemDecoration: drawOver is onDrawOver, drawn over the rows.
package app.recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDecoration {
    public void drawOver(Canvas c, RecyclerView parent) {
    }
}
