/*
 * Checks the launch path and the terms screen against one shared preferences file. The splash is
 * driven by advancing the paused main looper's clock, and it chooses between Terms and Main from
 * the TermsAccepted preference. Whether it shows the app-open ad depends on JustAcceptedTerms,
 * which it then clears. The terms tests click the real buttons and read back the preferences, the
 * latest toast and whether the screen is finishing.
 */
package com.search.img.content.audio.reverse.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ProgressBar;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.z4_2;
import com.search.img.content.audio.reverse.video.activities.MyApp;
import com.search.img.content.audio.reverse.video.activities.SplashScreenActivity;
import com.search.img.content.audio.reverse.video.activities.TermsAndConditionsActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 2: from the launcher through the splash to Terms or Main, and the terms buttons. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * Reads the same preferences file the app writes, in private mode, so tests can set and
     * inspect its flags.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("AppPrefs", 0);

    /**
     * These flags are static on MainActivity, so each test starts with both cleared whatever ran
     * before.
     */
    @Before
    public void reset() {
        MainActivity.pickerLaunchPending = false;
        MainActivity.skipResumeAd = false;
    }

    private Activity splashAfter(Duration wait) {
        // The launch intent comes from the manifest's launcher entry, which must be the splash.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        // Frames advance the clock only when the test does, so the 9 s are the test's.
        ShadowChoreographer.setPaused(true);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // idleFor moves the looper clock forward by exactly the given duration and runs every task
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        return splash;
    }

    @Test
    public void firstLaunchShowsTheAdThenTermsAfterNineSecondsAndAcceptedTermsReachMain() {
        assertTrue(app instanceof MyApp);
        // Keeps the ad reference seen before the splash; a different reference afterwards means an
        // ad was shown and a new one loaded.
        z4_2 loadedAtStart = c_2.appOpenAd;
        assertNotNull("MyApp loads the app-open ad once the flags are in", loadedAtStart);

        // At 8,999 ms nothing has started yet; one more millisecond reaches 9,000 ms, and the
        // splash must then start Terms and finish.
        Activity splash = splashAfter(Duration.ofMillis(8999));
        ProgressBar bar = splash.findViewById(R.id.splash_progress);
        assertEquals(100, bar.getMax());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TermsAndConditionsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The ad was shown and dismissed, and the next one loaded.
        assertNotSame(loadedAtStart, c_2.appOpenAd);
        assertFalse(c_2.isShowingAd);

        // commit writes synchronously, so the second splash reads TermsAccepted as true and goes
        // to Main.
        prefs.edit().putBoolean("TermsAccepted", true).commit();
        Activity second = splashAfter(Duration.ofSeconds(9));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appOpenAdGateSkipsOnceRightAfterTermsAcceptance() {
        prefs.edit().putBoolean("JustAcceptedTerms", true).commit();
        z4_2 ad = c_2.appOpenAd;
        Activity splash = splashAfter(Duration.ofSeconds(9));
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertSame("no ad shown", ad, c_2.appOpenAd);
        // With true as the default, this passes only if the splash has written the flag back as
        // false.
        assertFalse(prefs.getBoolean("JustAcceptedTerms", true));
    }

    private TermsAndConditionsActivity terms() {
        return Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
    }

    @Test
    public void agreeWithoutTheTickStays() {
        TermsAndConditionsActivity terms = terms();
        terms.findViewById(R.id.agree_button).performClick();
        assertEquals("You must accept the terms to proceed", ShadowToast.getTextOfLatestToast());
        assertFalse(terms.isFinishing());
        assertNull(shadowOf(terms).getNextStartedActivity());
        // Without the tick nothing is written, so the key is absent rather than false.
        assertFalse(prefs.contains("TermsAccepted"));
    }

    @Test
    public void agreeWithTheTickSavesAndOpensMain() {
        TermsAndConditionsActivity terms = terms();
        // Clicking the checkbox ticks it; agreeing then writes both TermsAccepted and
        // JustAcceptedTerms.
        terms.findViewById(R.id.terms_checkbox).performClick();
        terms.findViewById(R.id.agree_button).performClick();
        assertTrue(prefs.getBoolean("TermsAccepted", false));
        assertTrue(prefs.getBoolean("JustAcceptedTerms", false));
        assertEquals(MainActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void disagreeSavesFalseAndCloses() {
        TermsAndConditionsActivity terms = terms();
        terms.findViewById(R.id.disagree_button).performClick();
        // Rejecting writes TermsAccepted as false, shows a toast and closes without starting
        // another screen.
        assertFalse(prefs.getBoolean("TermsAccepted", true));
        assertEquals("Terms Rejected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(terms).getNextStartedActivity());
        assertTrue(terms.isFinishing());
    }
}
