// Stand-in for Media3's PlayerControlView.SettingsAdapter: rows 0 (speed) and 1 (audio track) showing their current values (subtitles).
package app.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerAdapter;
import app.search.ClickDispatcher;

public final class SettingsAdapter extends RecyclerAdapter {
    public final AnchoredPopup popup;
    public final String[] subtitles = new String[2];

    public SettingsAdapter(AnchoredPopup popup) {
        this.popup = popup;
    }

    @Override
    public int getItemCount() {
        return subtitles.length;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        DropdownItemView row = new DropdownItemView(parent.getContext(), popup);
        row.boundAdapter = this;
        row.ownerRecyclerView = (RecyclerView) parent;
        row.setOnClickListener(new ClickDispatcher(9, row));
        return row;
    }

    /**
     * Shows only the current value, while Media3 also binds each setting's name and icon and hides
     * settings the player cannot use.
     */
    @Override
    public void onBindView(View row, int position) {
        ((TextView) row).setText(subtitles[position]);
    }
}
