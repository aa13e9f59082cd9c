/*
 * Drives the screen that opens an uploaded image in a Lens web page, then plays the page's
 * file-chooser request through three outcomes: a picked image, a cancelled pick and a pick with no
 * Uri. Each chooser request starts a picker under request code 101, and the result routed back
 * must answer the page's callback exactly once, with the Uri array or with null.
 */
package com.search.img.content.audio.reverse.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.search.img.content.audio.reverse.video.activities.UploadImageSearch;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageVideoLensTest {
    @Test
    public void loadsLensAndAnswersThePageChooserOnce() {
        String image = "http://127.0.0.1:8080/files/1_frame.jpg";
        Intent start = new Intent().putExtra("imageURL", image);
        UploadImageSearch lens = Robolectric.buildActivity(UploadImageSearch.class, start).setup().get();
        WebView web = lens.findViewById(R.id.lens_web_view);
        // The image URL is escaped with Uri.encode before it goes into the query, so its own
        // colons and slashes stay inside the url parameter.
        assertEquals("https://lens.google.com/uploadbyurl?url=" + Uri.encode(image) + "&tbm=vid",
                shadowOf(web).getLastLoadedUrl());

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        // Collecting each answer in a list lets the test check both how many answers the page got
        // and what each one held.
        ValueCallback<Uri[]> page = answers::add;
        Uri picked = Uri.parse("content://media/external/images/media/9");

        // Returning true tells the WebView that the app will answer the callback itself.
        assertTrue(chrome.onShowFileChooser(web, page, null));
        ShadowActivity.IntentForResult chooser = shadowOf(lens).getNextStartedActivityForResult();
        assertEquals(101, chooser.requestCode);
        shadowOf(lens).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Delivers the same result a second time, straight to the activity; the count staying at
        // one shows that a chooser's callback is answered once and then dropped.
        lens.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[] {picked}, answers.get(0));

        // A cancelled pick answers null.
        chrome.onShowFileChooser(web, page, null);
        shadowOf(lens).receiveResult(shadowOf(lens).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        assertNull(answers.get(1));

        // So does a pick whose Intent carries no Uri.
        chrome.onShowFileChooser(web, page, null);
        shadowOf(lens).receiveResult(shadowOf(lens).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(3, answers.size());
        assertNull(answers.get(2));
    }
}
