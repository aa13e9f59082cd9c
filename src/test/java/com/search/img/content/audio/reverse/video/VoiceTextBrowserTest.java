/*
 * Tests the in-app browser and the lens screen's link handling. The browser opens Google and loads
 * followed links in its own WebView, while the address field and progress bar track page events.
 * It hands downloads to DownloadManager with a file name taken from the URL's last segment, and it
 * answers the page's file chooser from request 101. The lens screen loads web links itself but
 * asks before opening a mailto link in another app.
 */
package com.search.img.content.audio.reverse.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.search.img.content.audio.reverse.video.activities.SurfWeb;
import com.search.img.content.audio.reverse.video.activities.UploadImageSearch;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceTextBrowserTest {
    /**
     * Fields are set up per test instance, so every test method gets its own freshly built
     * browser.
     */
    private final SurfWeb browser = Robolectric.buildActivity(SurfWeb.class).setup().get();
    private final WebView web = browser.findViewById(R.id.surf_web_view);

    @Test
    public void opensGoogleFollowsLinksInsideAndBackCloses() {
        EditText address = browser.findViewById(R.id.search_input);
        assertEquals("https://www.google.com", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://www.google.com", address.getText().toString());

        String link = "https://example.com/watch";
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Returning true means the client has taken the link; it loads it into the same WebView,
        // so it becomes the last loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        View progress = browser.findViewById(R.id.web_progress);
        // Page events are fired by hand: start shows the progress bar and copies the URL into the
        // address field, and finish hides the bar with GONE.
        client.onPageStarted(web, link, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(link, address.getText().toString());
        client.onPageFinished(web, link);
        assertEquals(View.GONE, progress.getVisibility());

        browser.findViewById(R.id.top_icon_button).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void downloadReachesDownloadManager() {
        // The arguments are the URL, the user agent, an empty content disposition, the MIME type
        // and a length of 10; the destination name comes from the URL's last segment.
        shadowOf(web).getDownloadListener().onDownloadStart(
                "https://example.com/docs/report.pdf", "agent", "", "application/pdf", 10);
        ShadowDownloadManager downloads = shadowOf(browser.getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("report.pdf", shadowOf(request).getDestination().getLastPathSegment());
        assertEquals("application/pdf", shadowOf(request).getMimeType());
        assertEquals("Downloading File: report.pdf", ShadowToast.getTextOfLatestToast());

        // A segment that decodes to parent parts still lands in Downloads.
        shadowOf(web).getDownloadListener().onDownloadStart(
                "https://example.com/a/..%2F..%2Fevil.apk", "agent", "", "application/pdf", 10);
        // The last segment ..%2F..%2Fevil.apk decodes to ../../evil.apk, yet the destination must
        // be evil.apk directly inside the public Downloads folder.
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(new File(downloadsDir, "evil.apk").getPath(), shadowOf(downloads.getRequest(1)).getDestination().getPath());
    }

    @Test
    public void fileChooserIsAnsweredNullWhenThePickCarriesNoUri() {
        List<Uri[]> answers = new ArrayList<>();
        // The callback is set again before each result because answering it clears the field; both
        // a null Intent and one without data answer null.
        browser.filePathCallback = answers::add;
        browser.onActivityResult(101, Activity.RESULT_OK, null);
        browser.filePathCallback = answers::add;
        browser.onActivityResult(101, Activity.RESULT_OK, new Intent());
        assertEquals(Arrays.asList(null, null), answers);
        assertNull(browser.filePathCallback);
    }

    @Test
    public void lensScreenAsksBeforeOpeningNonWebLink() {
        UploadImageSearch lens = Robolectric.buildActivity(UploadImageSearch.class,
                new Intent().putExtra("imageURL", "http://upload-server.example/a.jpg")).setup().get();
        WebView lensWeb = lens.findViewById(R.id.lens_web_view);
        WebViewClient client = shadowOf(lensWeb).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(lensWeb, "https://example.com/video"));
        // An https link is loaded in place with no dialog.
        assertEquals("https://example.com/video", shadowOf(lensWeb).getLastLoadedUrl());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A mailto link is taken but not loaded: the last URL stays the same and a confirm dialog
        // appears.
        assertTrue(client.shouldOverrideUrlLoading(lensWeb, "mailto:someone@example.com"));
        assertEquals("https://example.com/video", shadowOf(lensWeb).getLastLoadedUrl());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click work the dialog posted to the main looper, after which an
        // ACTION_VIEW intent with the mailto data must have started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(lens).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("mailto:someone@example.com", opened.getDataString());
    }
}
