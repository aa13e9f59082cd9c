/*
 * Runs a Google search in a WebView for the text in the Intent extra named text, with the words
 * video with placed in front of it. onCreate looks up the progress bar and WebView and stores them
 * with the root in the binding. It then turns on JavaScript, loads the search address and attaches
 * a WebViewBridgeClient that is given both the WebView and this activity. A missing view ends in a
 * NullPointerException naming it.
 */
package com.search.img.content.audio.reverse.video.activities;

import com.search.img.content.audio.reverse.video.R;

import app.search.WebViewBridgeClient;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.yh;

public final class TextSearch extends AppCompatActivity {
    /**
     * Assigned in onCreate from the root, progress bar and WebView; it is checked for null before
     * use, and a null value throws UninitializedPropertyAccessException.
     */
    public yh binding;

    @Override
    public void onCreate(
        Bundle bundle
    ) {
        super.onCreate(
            bundle
        );

        setContentView(
            R.layout.activity_text_search
        );

        // Inflate the layout and look up every required view
        View view = getLayoutInflater().inflate(
            R.layout.activity_text_search,
            null,
            false
        );
        ConstraintLayout layout = (ConstraintLayout) view;

        // missingId tracks the view being looked up, so a failed lookup makes the exception below
        // name exactly that view.
        int missingId = R.id.web_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.web_progress);

        if (progressBar != null) {
            missingId = R.id.text_search_web_view;
            WebView boundWebView = (WebView) ViewBindings.findChildViewById(view, R.id.text_search_web_view);

            if (boundWebView != null) {
                binding = new yh(
                    layout,
                    progressBar,
                    boundWebView
                );

                setContentView(
                    layout
                );

                // String.valueOf turns a missing extra into the text null, so with no extra the
                // page searches for video with null.
                String query = String.valueOf(
                    getIntent().getStringExtra("text")
                );

                // Uri.encode percent-encodes the query, so cats & dogs becomes cats%20%26%20dogs
                // and the ampersand cannot start a new URL parameter.
                String url = "https://www.google.com/search?q=video with ".concat(
                    Uri.encode(query)
                );

                yh textSearchBinding = binding;

                if (textSearchBinding != null) {
                    WebView webView = textSearchBinding.webView;
                    webView.getSettings().setJavaScriptEnabled(
                        true
                    );
                    webView.loadUrl(
                        url
                    );
                    webView.setWebViewClient(
                        new WebViewBridgeClient(
                            webView,
                            this
                        )
                    );
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(
                        "binding"
                    );
                    throw null;
                }
            }
        }

        // Reached only when a lookup failed; the full package:type/entry name of missingId is
        // appended to the message.
        String resourceName = view.getResources().getResourceName(
            missingId
        );
        throw new NullPointerException(
            "Missing required view with ID: ".concat(resourceName)
        );
    }
}
