/*
 * Robolectric tests of ClickDispatcher, whose int kind chooses what a click does to the object it
 * wraps. Kind 5 toggles password masking, kind 3 clears a search field, kind 11 drives the expand
 * and collapse animators, and kinds 8 and 10 change track parameters through a popup. The last
 * test checks that a WebViewBridgeClient handles a renderer loss only for the WebView its owner
 * was built with.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.engine.MediaEngine;
import app.input.PasswordToggleController;
import app.input.SearchFieldController;
import app.player.AnchoredPopup;
import app.player.ExpandableHelper;
import app.player.PopupHolder;
import app.tracks.TrackParameters;
import app.tracks.TrackParametersBuilder;

import com.google.android.gms.internal.ads.pq;
import com.search.img.content.audio.reverse.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryClickDispatcherTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void passwordToggleKeepsTheCursor() {
        EditText field = new EditText(activity);
        field.setText("secret");
        field.setSelection(3);
        PasswordToggleController toggle = new PasswordToggleController();
        toggle.editText = field;
        ClickDispatcher click = new ClickDispatcher(5, toggle);

        // Kind 5 alternates between two states: the first click installs
        // PasswordTransformationMethod and the second sets none, and after each one the selection
        // must still end at offset 3.
        click.onClick(field);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        click.onClick(field);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());

        // Kind 3 clears the field's text in place.
        SearchFieldController search = new SearchFieldController();
        search.editText = field;
        new ClickDispatcher(3, search).onClick(field);
        assertEquals("", field.getText().toString());
    }

    @Test
    public void overflowButtonsStartTheirAnimator() {
        ExpandableHelper helper = new ExpandableHelper(new FrameLayout(activity));
        View expand = new View(activity);
        expand.setId(R.id.expand_button);
        // Kind 11 chooses the animator by the clicked view's id, so only a view with
        // R.id.expand_button starts the expand animator.
        new ClickDispatcher(11, helper).onClick(expand);
        assertTrue(helper.expandAnimator.isStarted());
        assertFalse(helper.collapseAnimator.isStarted());

        // Any other view only resets the animations.
        new ClickDispatcher(11, helper).onClick(new View(activity));
        assertFalse(helper.expandAnimator.isStarted());
    }

    @Test
    public void trackChoicesResetAudioAndTurnTextOff() {
        AnchoredPopup popup = new AnchoredPopup(activity, null);
        MediaEngine engine = new MediaEngine() {
            @Override
            public long getPositionMs() {
                return 0;
            }
        };
        TrackParametersBuilder start = new TrackParametersBuilder();
        // The start state has types 1 and 3 overridden and type 1 also disabled, so kinds 8 and 10
        // both have something to clear.
        start.overriddenTypes.add(1);
        start.overriddenTypes.add(3);
        start.disabledTypes.add(1);
        engine.setTrackParameters(new TrackParameters(start));
        popup.player = engine;

        // Kind 8 removes both the override and the disable for type 1, and puts the automatic
        // label into subtitle slot 1 of the settings adapter.
        new ClickDispatcher(8, new PopupHolder(popup)).onClick(popup);
        TrackParameters audioAuto = engine.getTrackParameters();
        assertFalse(audioAuto.overriddenTypes.contains(1) || audioAuto.disabledTypes.contains(1));
        assertEquals(activity.getString(R.string.track_selection_auto), popup.settingsAdapter.subtitles[1]);
        new ClickDispatcher(10, new PopupHolder(popup)).onClick(popup);
        assertFalse(engine.getTrackParameters().overriddenTypes.contains(3));
        // In two's complement -3 is ~2, that is, every flag bit set except the one with value 2.
        assertEquals(-3, engine.getTrackParameters().typeFlags);
    }

    @Test
    public void bridgeClientClaimsOnlyItsOwnCrashedWebView() {
        WebView bridgeView = new WebView(activity);
        pq bridge = new pq(bridgeView);
        WebViewBridgeClient client = (WebViewBridgeClient) shadowOf(bridgeView).getWebViewClient();
        assertSame(bridge, client.owner);
        RenderProcessGoneDetail detail = new RenderProcessGoneDetail() {
            @Override
            public boolean didCrash() {
                return true;
            }

            @Override
            public int rendererPriorityAtExit() {
                return 0;
            }
        };

        // onRenderProcessGone returns false for a WebView that is not the owner's and true for the
        // owner's own view.
        assertFalse(client.onRenderProcessGone(new WebView(activity), detail));
        assertSame(bridgeView, bridge.a());
        assertTrue(client.onRenderProcessGone(bridgeView, detail));
        assertNull(bridge.a());
    }
}
