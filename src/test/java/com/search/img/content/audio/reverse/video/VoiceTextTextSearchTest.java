/*
 * Robolectric tests of the ReverseTextSearch screen and the TextSearch screen it opens. A search
 * click with typed text starts TextSearch, whose WebView is checked for the URL it loaded and for
 * how its WebViewClient swaps the progress bar and the page. A click with empty input starts
 * nothing, and the back button finishes the screen.
 */
package com.search.img.content.audio.reverse.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.search.img.content.audio.reverse.video.activities.ReverseTextSearch;
import com.search.img.content.audio.reverse.video.activities.TextSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceTextTextSearchTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity,
     * taken through create, start and resume by setup().
     */
    private final ReverseTextSearch screen = Robolectric.buildActivity(ReverseTextSearch.class).setup().get();

    @Test
    public void typedTextLoadsGoogleVideoSearch() {
        screen.getBinding().searchInput.setText("red car & co");
        screen.getBinding().searchButton.performClick();
        // Robolectric only records the started intent and does not launch it, so the intent is
        // passed to buildActivity below to get the results screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TextSearch.class.getName(), next.getComponent().getClassName());

        TextSearch results = Robolectric.buildActivity(TextSearch.class, next).setup().get();
        WebView web = results.findViewById(R.id.text_search_web_view);
        // Only the typed text is percent-encoded: "red car & co" becomes red%20car%20%26%20co,
        // while the "video with " prefix keeps its plain spaces.
        String url = "https://www.google.com/search?q=video with red%20car%20%26%20co";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The progress bar replaces the page while it loads.
        View progress = results.findViewById(R.id.web_progress);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // No page really loads under Robolectric, so the client's start and finish callbacks are
        // called by hand with the same URL.
        client.onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        client.onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void emptyTextOpensNothingAndBackCloses() {
        screen.getBinding().searchButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.getBinding().backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
