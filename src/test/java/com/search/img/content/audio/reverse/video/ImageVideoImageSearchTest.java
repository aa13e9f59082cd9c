/*
 * Robolectric tests of the image reverse-search flow against a local upload server that the rule
 * provides. pickImage fakes a gallery result on MainActivity with an 8 by 8 JPEG, then starts
 * ReverseImageSearch from the intent Main fires. The tests press the search button and check the
 * upload, the intent for UploadImageSearch, the history entry, the loading view and toasts. They
 * also cover the cases of no image and an HTTP 404.
 */
package com.search.img.content.audio.reverse.video;

import static com.search.img.content.audio.reverse.video.ImageVideoUploadServerRule.await;
import static com.search.img.content.audio.reverse.video.ImageVideoUploadServerRule.awaitHistory;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.search.img.content.audio.reverse.video.activities.ReverseImageSearch;
import com.search.img.content.audio.reverse.video.activities.UploadImageSearch;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageVideoImageSearchTest {
    @Rule public final ImageVideoUploadServerRule server = new ImageVideoUploadServerRule();

    // Picks an image on Main (gallery result, request 101) and opens the screen Main starts.
    private ReverseImageSearch pickImage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The content resolver shadow serves these JPEG bytes for the picked Uri, so Main reads
        // the image as it would from the media store.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        // onActivityResult is called directly because Robolectric delivers no real picker result,
        // and the activity Main starts is recorded instead of launched.
        main.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(picked));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReverseImageSearch.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ReverseImageSearch.class, next).setup().get();
    }

    @Test
    public void pickedImageIsUploadedSavedAndOpensLens() throws Exception {
        ReverseImageSearch screen = pickImage();
        assertNotNull(((BitmapDrawable) ((ImageView) screen.binding.image).getDrawable()).getBitmap());
        // searchText holds the path of the image's local copy, and that path later becomes the
        // history entry.
        assertTrue(new java.io.File(screen.searchText).isFile());

        screen.binding.button.performClick();
        // The upload runs asynchronously, so await keeps asking until an activity start has been
        // recorded.
        Intent lens = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(UploadImageSearch.class.getName(), lens.getComponent().getClassName());
        String url = lens.getStringExtra("imageURL");
        // The URL must lie under the server's files/ path, and if it does not, the URL appears in
        // the failure message.
        assertTrue(url, url.startsWith(server.baseUrl + "files/"));
        assertEquals(View.INVISIBLE, screen.binding.loadingView.getVisibility());
        assertFalse(MainActivity.pickerLaunchPending);
        // The server holds the very file, and the search is in history.
        try (InputStream in = new URL(url).openStream()) {
            // Downloading the URL must return exactly the local file's bytes, which shows the
            // whole file was sent.
            assertArrayEquals(Files.readAllBytes(Paths.get(screen.searchText)), in.readAllBytes());
        }
        awaitHistory(screen, screen.searchText);
    }

    @Test
    public void noImageShowsToastAndBackCloses() {
        ReverseImageSearch screen = Robolectric.buildActivity(ReverseImageSearch.class).setup().get();
        // Started without an intent, the screen has no image, so the click only shows a toast and
        // loading stays hidden.
        screen.binding.button.performClick();
        assertEquals("No image to search", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, screen.binding.loadingView.getVisibility());
        screen.binding.icon.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serverErrorShowsToastAndHidesLoading() throws Exception {
        // Uploads pointed at an unknown path get a 404 from the server, and the screen puts that
        // status in the toast.
        System.setProperty("upload.server.url", server.baseUrl + "missing/");
        ReverseImageSearch screen = pickImage();
        screen.binding.button.performClick();
        assertEquals(View.VISIBLE, screen.binding.loadingView.getVisibility());
        // Loading shows right after the click, and the lambda returns null until loading hides
        // again, so await waits for the failure handler to run.
        await(() -> screen.binding.loadingView.getVisibility() == View.INVISIBLE ? true : null);
        assertEquals("Upload failed: 404", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.pickerLaunchPending);
        // After a failed upload no further screen is started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
