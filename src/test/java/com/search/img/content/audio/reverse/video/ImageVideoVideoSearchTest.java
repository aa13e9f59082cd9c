/*
 * Runs the video flow end to end. Main receives a picked video and starts the video screen. A
 * button press on that screen grabs the frame at the player's position, uploads it to the server
 * the rule starts, saves it under the app's Pictures folder, records it in history and opens the
 * lens screen with the uploaded URL. A second test covers the case where no frame can be read.
 */
package com.search.img.content.audio.reverse.video;

import static com.search.img.content.audio.reverse.video.ImageVideoUploadServerRule.await;
import static com.search.img.content.audio.reverse.video.ImageVideoUploadServerRule.awaitHistory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.search.img.content.audio.reverse.video.activities.ReverseVideoSearchActivity;
import com.search.img.content.audio.reverse.video.activities.UploadImageSearch;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ImageVideoVideoSearchTest {
    /**
     * The rule starts the upload server before each test and points the app at it; its baseUrl is
     * what the uploaded image URL must begin with.
     */
    @Rule public final ImageVideoUploadServerRule server = new ImageVideoUploadServerRule();
    private final Uri video = Uri.parse("content://media/external/video/media/3");

    // Picks a video on Main (request 102) and opens the screen Main starts.
    private ActivityController<ReverseVideoSearchActivity> pickVideo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(video));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReverseVideoSearchActivity.class.getName(), next.getComponent().getClassName());
        // The intent Main started carries the video Uri, so building the screen from it gives the
        // same screen a user would reach.
        return Robolectric.buildActivity(ReverseVideoSearchActivity.class, next).setup();
    }

    @Test
    public void frameAtPositionIsUploadedSavedAndOpensLens() throws Exception {
        ActivityController<ReverseVideoSearchActivity> controller = pickVideo();
        ReverseVideoSearchActivity screen = controller.get();
        PlayerView playerView = (PlayerView) screen.binding.frame;
        assertSame(screen.player, playerView.getPlayer());
        assertEquals(View.VISIBLE, playerView.getVisibility());
        assertEquals(View.INVISIBLE, screen.binding.layout.getVisibility());

        // Paused at 1.5 s: the frame is taken at 1,500,000 µs.
        screen.player.E0.r = 1_500_000L;
        // The frame is registered for the same data source the screen reads and for the same time
        // written above, so the retriever finds exactly one match.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(screen, video), 1_500_000L,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        screen.binding.button.performClick();
        // The upload answers on another thread, so await idles the main looper and polls until an
        // activity has been started.
        Intent lens = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(UploadImageSearch.class.getName(), lens.getComponent().getClassName());
        // The name must be 1_frame_, then one or more digits, then .jpg under the server's files
        // path; for example files/1_frame_42.jpg matches.
        assertTrue(lens.getStringExtra("imageURL").matches(server.baseUrl + "files/1_frame_\\d+\\.jpg"));
        assertEquals(View.INVISIBLE, screen.binding.progressView.getVisibility());

        File[] frames = screen.getExternalFilesDir("Pictures").listFiles();
        assertEquals(1, frames.length);
        awaitHistory(screen, frames[0].getAbsolutePath());

        // Destroying the screen must release the player and clear the field.
        controller.pause().stop().destroy();
        assertNull(screen.player);
    }

    @Test
    public void noFrameShowsToastAndHidesLoading() {
        // No frame is registered here, so the retriever has nothing for the press below.
        ReverseVideoSearchActivity screen = pickVideo().get();
        screen.binding.button.performClick();
        assertEquals("Failed to extract video frame", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, screen.binding.progressView.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
