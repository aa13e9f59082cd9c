// Stand-in for Media3's PlayerControlView settings part: the settings popup anchored to its settings button, and the player it changes.
package app.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.playback.PlaybackController;
import app.recycler.RecyclerAdapter;

public class AnchoredPopup extends FrameLayout {
    public final RecyclerView settingsView;
    public final PopupWindow popupWindow;
    public final int popupMargin;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter(this);
    public PlaybackController player;
    /** The settings button the popup opens from. */
    public View anchorView;
    public RecyclerAdapter primaryAdapter;
    public RecyclerAdapter secondaryAdapter;

    public AnchoredPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        settingsView = new RecyclerView(context);
        popupWindow = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupMargin = (int) (8 * getResources().getDisplayMetrics().density);
    }

    /** A click on the settings button opens the settings list. */
    public static void handleClick(AnchoredPopup popup) {
        popup.showSubmenu(popup.settingsAdapter, popup.anchorView);
    }

    /** Fits the popup to its list, within this view less the margins. */
    public void resizePopup() {
        settingsView.measure(0, 0);
        popupWindow.setWidth(Math.min(settingsView.getMeasuredWidth(), getWidth() - popupMargin * 2));
        popupWindow.setHeight(Math.min(settingsView.getMeasuredHeight(), getHeight() - popupMargin * 2));
    }

    public void showSubmenu(RecyclerAdapter adapter, View anchor) {
        settingsView.setAdapter(adapter);
        resizePopup();
        popupWindow.dismiss();
        popupWindow.showAsDropDown(anchor, getWidth() - popupWindow.getWidth() - popupMargin, -popupWindow.getHeight() - popupMargin);
    }
}
