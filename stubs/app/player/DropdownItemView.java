// Stand-in for a Media3 PlayerControlView settings row: its adapter, the list showing it and the control view.
package app.player;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerAdapter;

public class DropdownItemView extends TextView {
    public RecyclerAdapter boundAdapter;
    public RecyclerView ownerRecyclerView;
    public final AnchoredPopup popup;

    public DropdownItemView(Context context, AnchoredPopup popup) {
        super(context);
        this.popup = popup;
    }
}
