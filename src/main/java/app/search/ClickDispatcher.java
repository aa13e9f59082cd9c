/*
 * One click listener reused across screens and popups, with kind choosing the action and target
 * cast to whatever that action works on. The actions close or go back from activities, clear a
 * text field, toggle password masking, rebuild media track parameters, and open or dismiss popup
 * submenus. A target that does not match its kind fails with ClassCastException at the cast.
 */
package app.search;

import com.search.img.content.audio.reverse.video.R;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BasePlayback;
import app.engine.MediaEngine;
import app.input.PageController;
import app.input.PasswordToggleController;
import app.input.SearchFieldController;
import app.playback.PlaybackController;
import app.player.AnchoredPopup;
import app.player.DropdownItemView;
import app.player.ExpandableHelper;
import app.player.PopupHolder;
import app.recycler.RecyclerAdapter;
import app.tracks.TrackParameters;
import app.tracks.TrackParametersBuilder;

import com.search.img.content.audio.reverse.video.activities.HistoryActivity;
import com.search.img.content.audio.reverse.video.activities.PrivacyPolicyActivity;
import com.search.img.content.audio.reverse.video.activities.SurfWeb;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
           // Kinds 0 and 1 finish their activity, while kind 2 goes through SurfWeb's
           // onBackPressed instead.
           case 0:
                ((HistoryActivity) target).finish();
                break;
            case 1:
                ((PrivacyPolicyActivity) target).finish();
                break;
            case 2:
                ((SurfWeb) target).onBackPressed();
                break;
            case 3:
                SearchFieldController searchFieldController = (SearchFieldController) target;
                EditText editText = searchFieldController.editText;
                // With no EditText bound nothing happens, not even refreshIcon. A null Editable
                // skips only the clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchFieldController.refreshIcon();
                    break;
                }
                break;
            case 4:
                PageController pageController = (PageController) target;
                pageController.onClicked();
                break;

            case 5:
                PasswordToggleController passwordToggleController = (PasswordToggleController) target;
                TextView passwordView = passwordToggleController.editText;
                if (passwordView != null) {
                    // Captured before the swap and restored after it, so the cursor keeps its
                    // index. getSelectionEnd returns -1 when there is no selection, which skips
                    // the restore.
                    int selectionEnd = passwordView.getSelectionEnd();
                    TextView currentView = passwordToggleController.editText;
                    // Any method other than PasswordTransformationMethod switches masking on. An
                    // existing password method is replaced by null, which shows the text unmasked.
                    if (currentView == null || !(currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleController.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleController.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleController.editText.setSelection(selectionEnd);
                    }
                    passwordToggleController.refreshIcon();
                    break;
                }
                break;
	case 6:
                ((com.google.android.material.datepicker.l_2) target).H();
                throw null;
            case 7:
                AnchoredPopup.handleClick((AnchoredPopup) target);
                break;

            case 8:
                AnchoredPopup anchoredPopup = ((PopupHolder)target).owner;
                PlaybackController player = anchoredPopup.player;
                // Nothing happens, and the popup stays open, unless a player is set and
                // supportsCommand(29) is true.
                if (player != null && ((BasePlayback)player).supportsCommand(29)) {
                    TrackParameters parameters = ((MediaEngine) anchoredPopup.player).getTrackParameters();
                    PlaybackController activePlayer = anchoredPopup.player;
                    parameters.getClass();
                    // The current parameters are copied into a builder, changed there with
                    // clearType(1) and applyType(1), and set on the engine as a new
                    // TrackParameters.
                    TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                    builder.clearType(1);
                    builder.applyType(1);
                    TrackParameters newParameters = new TrackParameters(builder);
                    ((MediaEngine) activePlayer).setTrackParameters(newParameters);
                    String string = anchoredPopup.getResources().getString(R.string.track_selection_auto);
                    // Slot 1 of settingsAdapter.subtitles now holds the track_selection_auto text
                    // before the popup closes.
                    anchoredPopup.settingsAdapter.subtitles[1] = string;
                    anchoredPopup.popupWindow.dismiss();
                    break;
                }
                break;
             case 9:
                DropdownItemView dropdownItemView = (DropdownItemView) target;
                RecyclerAdapter adapter = dropdownItemView.boundAdapter;
                // Stays -1 unless boundAdapter, ownerRecyclerView and its adapter are all set,
                // I(...) yields something other than -1, and boundAdapter is the very same
                // instance as the recycler's adapter.
                int position = -1;
                if (adapter != null) {
                    RecyclerView recyclerView = dropdownItemView.ownerRecyclerView;
                    if (recyclerView != null) {
                        RecyclerAdapter ownerAdapter = recyclerView.getAdapter();
                        if (ownerAdapter != null) {
                            int adapterPosition = dropdownItemView.ownerRecyclerView.I(dropdownItemView);
                            if (adapterPosition != -1 && dropdownItemView.boundAdapter == ownerAdapter) {
                                position = adapterPosition;
                            }
                        }
                    }
                }
                AnchoredPopup anchoredPopup2 = dropdownItemView.popup;
                View anchorView = anchoredPopup2.anchorView;
                // Position 0 opens primaryAdapter and position 1 opens secondaryAdapter under
                // anchorView, whose getClass call throws if it is null. Every other position,
                // including an unresolved -1, dismisses the popup.
                if (position == 0) {
                    anchorView.getClass();
                    anchoredPopup2.showSubmenu(anchoredPopup2.primaryAdapter, anchorView);
                    break;
                } else if (position == 1) {
                    anchorView.getClass();
                    anchoredPopup2.showSubmenu(anchoredPopup2.secondaryAdapter, anchorView);
                    break;
                } else {
                    anchoredPopup2.popupWindow.dismiss();
                    break;
                }
            case 10:
                AnchoredPopup anchoredPopup3 = ((PopupHolder)target).owner;
                PlaybackController player2 = anchoredPopup3.player;
                // Uses the same guard as kind 8, but the builder gets clearType(3) and typeFlags
                // -3, and no subtitle text is updated before the dismiss.
                if (player2 != null && ((BasePlayback)player2).supportsCommand(29)) {
                    TrackParameters parameters2 = ((MediaEngine) anchoredPopup3.player).getTrackParameters();
                    PlaybackController activePlayer2 = anchoredPopup3.player;
                    parameters2.getClass();
                    TrackParametersBuilder builder2 = new TrackParametersBuilder(parameters2);
                    builder2.clearType(3);
                    builder2.typeFlags = -3;
                    TrackParameters newParameters2 = new TrackParameters(builder2);
                    ((MediaEngine) activePlayer2).setTrackParameters(newParameters2);
                    anchoredPopup3.popupWindow.dismiss();
                    break;
                }
                break;
            default:
                // Animations are reset first. The clicked view's id then picks the expand or
                // collapse animator, and any other id only resets.
                ExpandableHelper expandableHelper = (ExpandableHelper) target;
                expandableHelper.resetAnimations();
                if (view.getId() == R.id.expand_button) {
                    expandableHelper.expandAnimator.start();
                } else if (view.getId() == R.id.collapse_button) {
                    expandableHelper.collapseAnimator.start();
                }
                break;
        }
    }
}
