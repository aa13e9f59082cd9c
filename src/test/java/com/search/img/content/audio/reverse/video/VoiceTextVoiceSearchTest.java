/*
 * Robolectric tests of the ReverseVoiceSearch screen. The mic icon starts a free-form speech
 * recognizer for a result; a result fed back through receiveResult fills the spoken text view, and
 * the action button then starts TextSearch with that text in the "text" extra. Other tests cover a
 * cancelled result, a device with no recognizer, the native ad frame following AdConfig.flags, and
 * the back button. AdConfig.flags is static, so the test that changes it removes its key again.
 */
package com.search.img.content.audio.reverse.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdConfig;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.search.img.content.audio.reverse.video.activities.ReverseVoiceSearch;
import com.search.img.content.audio.reverse.video.activities.TextSearch;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceTextVoiceSearchTest {
    private final ReverseVoiceSearch screen = Robolectric.buildActivity(ReverseVoiceSearch.class).setup().get();

    /**
     * Returns the recorded start-for-result, or null when the click started none, which
     * noRecognizerGivesToast checks.
     */
    private ShadowActivity.IntentForResult tapMic() {
        screen.findViewById(R.id.top_icon_button).performClick();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void spokenResultIsShownAndSearched() {
        ShadowActivity.IntentForResult asked = tapMic();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals("free_form", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        // receiveResult below finds this request by its intent and passes the same request code
        // back to the activity's onActivityResult.
        assertEquals(screen.requestCode, asked.requestCode);

        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("red car chase", "red cat")));
        // Two candidates come back, and the view shows only the first, "red car chase".
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, data);
        assertEquals("red car chase", ((TextView) screen.findViewById(R.id.spoken_text)).getText().toString());

        screen.findViewById(R.id.action_button).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TextSearch.class.getName(), next.getComponent().getClassName());
        assertEquals("red car chase", next.getStringExtra("text"));
    }

    @Test
    public void nothingSpokenOpensNothing() {
        screen.findViewById(R.id.top_icon_button).performClick();
        // Popping the recognizer intent here also matters for the assertNull below, which must see
        // only activities started after it.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        // A cancelled result with null data leaves no spoken text, so the action click below
        // starts nothing.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, null);
        screen.findViewById(R.id.action_button).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void noRecognizerGivesToast() {
        // With checkActivities(true), intents that no activity resolves are not started; no
        // recognizer is registered, so no request is recorded and the toast text is expected
        // instead.
        shadowOf(screen.getApplication()).checkActivities(true);
        assertNull(tapMic());
        assertEquals("Speech recognition not supported on your device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdFollowsFlag() {
        FrameLayout frame = screen.findViewById(R.id.native_ad_frame);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);

        // The flag is read when an activity is set up, so a second activity is built after the
        // put; finally removes the key, so later tests see the ad shown again.
        AdConfig.flags.put("voice_reverse_search_native", false);
        try {
            ReverseVoiceSearch noAd = Robolectric.buildActivity(ReverseVoiceSearch.class).setup().get();
            // INVISIBLE, not GONE: the frame is hidden but keeps its space in the layout.
            assertEquals(View.INVISIBLE, noAd.findViewById(R.id.native_ad_frame).getVisibility());
        } finally {
            AdConfig.flags.remove("voice_reverse_search_native");
        }
    }

    @Test
    public void backButtonCloses() {
        screen.findViewById(R.id.voice_back_button).performClick();
        assertTrue(screen.isFinishing());
    }
}
