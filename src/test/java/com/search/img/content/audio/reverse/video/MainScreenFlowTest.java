/*
 * Covers the main screen: card clicks that go through an interstitial and an 800 ms click
 * throttle, flags that turn the banner and the interstitial off, the app-open ad on resume, the
 * image-source dialog with its camera and gallery paths, the video picker and the privacy policy
 * screen. Ads are checked by reference: when the ad held after a click differs from the one held
 * before, one was shown and the next loaded. The static MainActivity flags are cleared before each
 * test and the config values after it, because both are shared state.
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

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import app.config.ConfigSource;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.z4_2;
import com.search.img.content.audio.reverse.video.activities.HistoryActivity;
import com.search.img.content.audio.reverse.video.activities.PrivacyPolicyActivity;
import com.search.img.content.audio.reverse.video.activities.ReverseImageSearch;
import com.search.img.content.audio.reverse.video.activities.ReverseTextSearch;
import com.search.img.content.audio.reverse.video.activities.ReverseVideoSearchActivity;
import com.search.img.content.audio.reverse.video.activities.ReverseVoiceSearch;
import com.search.img.content.audio.reverse.video.activities.SurfWeb;

import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3, 4, 8, 9, 10 and 12: the main screen's cards and gates, the pickers, the camera and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenFlowTest {
    /**
     * Set by mainScreen, or assigned directly, and read by nextScreen and the tests, so it must be
     * set before either is used.
     */
    private MainActivity main;

    @Before
    public void start() {
        MainActivity.pickerLaunchPending = false;
        MainActivity.skipResumeAd = false;
    }

    @After
    public void clearFlags() {
        // The config values map lives on a shared instance, so flags put by one test would
        // otherwise reach the next.
        ConfigSource.getInstance().values.clear();
    }

    private MainActivity mainScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The throttle counts from boot; let the first click through.
        idle(1000);
        return main;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the class name of the activity main started next, or null when it started none; each
     * call consumes one started intent.
     */
    private String nextScreen() {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void cardOpensItsScreenThroughTheInterstitialAndASecondClickInside800msDoesNothing() {
        mainScreen();
        // With default flags the banner is added as the first child of the ads container, and an
        // interstitial is already loaded.
        assertTrue(main.binding.adsParentLinear.getChildAt(0) instanceof AdView);
        InterstitialAd loaded = main.interstitialAdManager.ad;
        assertNotNull(loaded);

        main.binding.reverseVideoCard.performClick();
        assertEquals(HistoryActivity.class.getName(), nextScreen());
        // Opening a screen from a card also sets skipResumeAd.
        assertTrue(MainActivity.skipResumeAd);
        // Shown and dismissed, then the next one loaded.
        assertNotSame(loaded, main.interstitialAdManager.ad);

        // mainScreen left the clock 1,000 ms after boot when the first click went through; 799 ms
        // later the second click falls inside the 800 ms window and starts nothing.
        idle(799);
        main.binding.reverseVideoCard.performClick();
        assertNull(nextScreen());

        // Each card opens its own screen, each through the interstitial.
        Object[][] cardsAndScreens = {
            {main.binding.imageToGifCard, ReverseVoiceSearch.class},
            {main.binding.videoToAudioCard, ReverseTextSearch.class},
            {main.binding.audioToTextCard, SurfWeb.class},
            {main.binding.reverseVideoCard, HistoryActivity.class},
        };
        // Each round first idles a full 800 ms so the throttle lets the click through, then checks
        // that the screen opened and that the interstitial reference changed.
        for (Object[] cardAndScreen : cardsAndScreens) {
            idle(800);
            loaded = main.interstitialAdManager.ad;
            ((View) cardAndScreen[0]).performClick();
            assertEquals(((Class<?>) cardAndScreen[1]).getName(), nextScreen());
            assertNotSame(loaded, main.interstitialAdManager.ad);
        }
    }

    @Test
    public void flagsOffHideTheBannerAndOpenTheScreenWithoutTheInterstitial() {
        // With both flags false the banner container is hidden, and the card opens History without
        // showing the interstitial, so the ad reference stays the same.
        ConfigSource.getInstance().values.put("main_screen_show_banner_ad", false);
        ConfigSource.getInstance().values.put("history_inter", false);
        mainScreen();
        assertEquals(View.INVISIBLE, main.binding.adsParentLinear.getVisibility());
        InterstitialAd loaded = main.interstitialAdManager.ad;
        main.binding.reverseVideoCard.performClick();
        assertEquals(HistoryActivity.class.getName(), nextScreen());
        assertSame(loaded, main.interstitialAdManager.ad);
    }

    @Test
    public void resumeShowsTheAppOpenAdUnlessAPickerIsPending() {
        // A pending picker makes the resume skip the app-open ad and clears the flag; the next
        // MainActivity, built with the flag now false, shows the ad and loads another.
        MainActivity.pickerLaunchPending = true;
        z4_2 ad = c_2.appOpenAd;
        mainScreen();
        assertSame(ad, c_2.appOpenAd);
        assertFalse(MainActivity.pickerLaunchPending);

        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotSame("shown, then the next one loaded", ad, c_2.appOpenAd);
    }

    /**
     * The chosen option must close the dialog and leave pickerLaunchPending set.
     */
    private void clickInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(MainActivity.pickerLaunchPending);
    }

    @Test
    public void cameraAsksForThePermissionThenDenialShowsAToast() {
        mainScreen().binding.videoToGifCard.performClick();
        clickInLatestDialog(R.id.camera_option_button);
        // Choosing the camera asks for the CAMERA permission under the activity's own permission
        // request code.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(main.cameraPermissionRequestCode, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // The denial is delivered by hand; it must show the toast and clear the pending flag,
        // since no picker will return.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Camera permission denied", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.pickerLaunchPending);
    }

    @Test
    public void grantedCameraCapturesIntoAFileProviderUriAndOpensReverseImageSearch() throws Exception {
        mainScreen();
        // Granting directly, without the dialog, makes the activity start the capture intent at
        // once.
        main.onRequestPermissionsResult(main.cameraPermissionRequestCode, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(main.cameraRequestCode, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri comes from the app's FileProvider, whose authority is the package name
        // plus .fileprovider, and it is kept in capturedImageUri for when the result arrives.
        assertEquals(main.getPackageName() + ".fileprovider", output.getAuthority());
        assertEquals(main.capturedImageUri, output);

        // The camera app writes the photo through the URI; the app reads it back.
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            out.write(new byte[] {1, 2, 3});
        }
        try (InputStream in = main.getContentResolver().openInputStream(output)) {
            assertEquals(3, in.readAllBytes().length);
        }
        // The result carries no data, as when a camera writes through EXTRA_OUTPUT, so the
        // activity must use the stored Uri and pass its string form as selectedImageUri.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReverseImageSearch.class.getName(), next.getComponent().getClassName());
        assertEquals(output.toString(), next.getStringExtra("selectedImageUri"));
    }

    @Test
    public void capturedUriSurvivesRecreationWhileTheCameraIsOpen() {
        // The controller is kept so the activity can be recreated while the capture is
        // outstanding.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.onRequestPermissionsResult(main.cameraPermissionRequestCode, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Uri output = shadowOf(main).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // recreate destroys this instance and builds a new one from its saved state; the Uri must
        // come back from that state, since the new instance never started a capture.
        main = controller.recreate().get();
        main.onActivityResult(main.cameraRequestCode, Activity.RESULT_OK, null);
        assertEquals(output.toString(), shadowOf(main).getNextStartedActivity().getStringExtra("selectedImageUri"));
    }

    @Test
    public void galleryPicksAnImageWithRequest101AndOpensReverseImageSearch() {
        mainScreen().binding.videoToGifCard.performClick();
        clickInLatestDialog(R.id.gallery_option_button);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery option picks with ACTION_PICK for image types under request code 101, and a
        // returned data Uri is passed on as a string.
        assertEquals("image/*", pick.intent.getType());
        assertEquals(101, pick.requestCode);

        Uri image = Uri.parse("content://media/external/images/media/5");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReverseImageSearch.class.getName(), next.getComponent().getClassName());
        assertEquals(image.toString(), next.getStringExtra("selectedImageUri"));
    }

    @Test
    public void pickedVideoOpensVideoSearchAndACancelledPickClearsThePendingFlag() {
        mainScreen().binding.uploadButton.performClick();
        clickInLatestDialog(R.id.video_option_button);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        // A cancelled pick must clear pickerLaunchPending and start nothing; the same pick intent
        // is then answered again, this time with a video.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertFalse(MainActivity.pickerLaunchPending);

        Uri video = Uri.parse("content://media/external/video/media/7");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReverseVideoSearchActivity.class.getName(), next.getComponent().getClassName());
        // Unlike the image paths, the video Uri travels as a Parcelable extra named videoUri
        // rather than as a string.
        assertEquals(video, next.getParcelableExtra("videoUri"));
    }

    @Test
    public void cameraButtonOpensThePrivacyPolicyAndBackClosesIt() {
        // The button named cameraButton opens the privacy policy and sets skipResumeAd as the
        // cards do.
        mainScreen().binding.cameraButton.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MainActivity.skipResumeAd);
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        // The policy screen's back button finishes it.
        policy.findViewById(R.id.privacy_back_button).performClick();
        assertTrue(policy.isFinishing());
    }
}
