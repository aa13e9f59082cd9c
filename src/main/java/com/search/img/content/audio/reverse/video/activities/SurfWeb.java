/*
 * Hosts an in-app browser. onCreate inflates the layout, checks that every required view exists
 * and builds a SurfWebBinding from them. It then sets up the WebView with JavaScript, DOM storage,
 * file and content access and multiple windows. Next it attaches navigation, chrome and download
 * handlers, each built with this activity, and loads the Google home page, showing the same
 * address in the search field. onActivityResult finishes a file upload by answering the pending
 * file-chooser callback once and then clearing it.
 */
package com.search.img.content.audio.reverse.video.activities;

import com.search.img.content.audio.reverse.video.R;

import callbacks.ChromeClient;
import app.search.ClickDispatcher;
import app.search.DownloadFileListener;
import app.search.InAppWebViewClient;
import callbacks.NavigationClient;
import app.search.WebChromeDelegate;
import app.ui.WebHost;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import surfweb.SurfWebBinding;

public final class SurfWeb extends AppCompatActivity implements WebHost {
    public static final int NONE = 0;
    /**
     * Set in onCreate only after every required view is found; read it through getBinding, which
     * throws while it is still null.
     */
    public SurfWebBinding binding;
    /**
     * The file-chooser callback the WebView is waiting on; onActivityResult answers it and then
     * sets it to null, so a later result cannot answer it a second time.
     */
    public ValueCallback<Uri[]> filePathCallback;

    // Hands the picked file (or nothing) back to the pending WebView file chooser
    @Override
    public void onActivityResult(
        int requestCode,
        int resultCode,
        Intent data
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        );

        // Only request 101 with RESULT_OK and data counts as a pick. Any other request code or
        // result answers the pending chooser with null.
        if (
            requestCode == 101 && resultCode == RESULT_OK && data != null
        ) {
            Uri result = data.getData();

            if (
                filePathCallback != null
            ) {
                // An Intent that carries no single URI answers null, so the callback is never
                // handed a null element.
                filePathCallback.onReceiveValue(
                    result == null ? null : new Uri[]{
                        result
                    }
                );
            }

            // Cleared right after answering, so the callback is called at most once even if more
            // results arrive.
            filePathCallback = null;
        } else {
            // A cancelled pick, a missing Intent or another request code must still answer the
            // WebView; passing null tells it that no file was chosen.
            if (
                filePathCallback != null
            ) {
                filePathCallback.onReceiveValue(
                    null
                );
            }

            filePathCallback = null;
        }
    }

    @Override
    public void onCreate(
        Bundle bundle
    ) {
        super.onCreate(
            bundle
        );

        // Inflate the layout and look up every required view
        View view = getLayoutInflater().inflate(
            R.layout.activity_surf_web,
            null,
            false
        );

        // missingId always holds the id of the view about to be looked up, so a failed lookup
        // leaves it naming that view; if search_input is absent, for example, the exception below
        // reports search_input.
        int missingId = R.id.surf_top_bar;

        // The top bar only has to exist; it is not stored in the binding.
        if (
            ViewBindings.findChildViewById(view, R.id.surf_top_bar) != null
        ) {
            missingId = R.id.search_input;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(view, R.id.search_input);

            if (
                searchInput != null
            ) {
                missingId = R.id.top_icon_button;
                ImageView searchButton = (ImageView) ViewBindings.findChildViewById(view, R.id.top_icon_button);

                if (
                    searchButton != null
                ) {
                    // The inflated root becomes the binding root, so the layout must have a
                    // ConstraintLayout at its top or this cast throws ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = R.id.web_progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.web_progress);

                    if (
                        progressBar != null
                    ) {
                        missingId = R.id.surf_web_view;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.surf_web_view);

                        if (
                            webView != null
                        ) {
                            binding = new SurfWebBinding(
                                layout,
                                searchInput,
                                searchButton,
                                progressBar,
                                webView
                            );

                            // Showing the binding root puts the looked-up views on screen;
                            // getBinding cannot throw here because binding was assigned just
                            // above.
                            setContentView(
                                (ConstraintLayout) getBinding().root
                            );

                            // All of these settings are applied before any client is attached or
                            // any page is requested, so the first load already runs with them.
                            WebSettings webSettings = ((WebView) getBinding().webView).getSettings();

                            webSettings.setJavaScriptEnabled(
                                true
                            );

                            webSettings.setDomStorageEnabled(
                                true
                            );

                            webSettings.setAllowFileAccess(
                                true
                            );

                            webSettings.setAllowContentAccess(
                                true
                            );

                            webSettings.setSupportMultipleWindows(
                                true
                            );

                            ((WebView) getBinding().webView).setWebViewClient(
                                new InAppWebViewClient()
                            );

                            ((WebView) getBinding().webView).setWebViewClient(
                                new NavigationClient(
                                    0,
                                    this
                                )
                            );

                            ((WebView) getBinding().webView).setWebChromeClient(
                                new ChromeClient(
                                    this
                                )
                            );

                            ((WebView) getBinding().webView).setDownloadListener(
                                new DownloadFileListener(
                                    this,
                                    0
                                )
                            );

                            ((WebView) getBinding().webView).setWebChromeClient(
                                new WebChromeDelegate(
                                    this,
                                    0
                                )
                            );

                            ((EditText) getBinding().searchInput).setText(
                                "https://www.google.com"
                            );

                            ((WebView) getBinding().webView).loadUrl(
                                "https://www.google.com"
                            );

                            ((ImageView) getBinding().searchButton).setOnClickListener(
                                new ClickDispatcher(
                                    2,
                                    this
                                )
                            );
                            // Returning skips the exception below, which is reached only when one
                            // of the nested lookups found nothing.
                            return;
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name, so the message is the fixed text
        // followed by that name.
        String resourceName = view.getResources().getResourceName(
            missingId
        );
        throw new NullPointerException(
            "Missing required view with ID: ".concat(resourceName)
        );
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException through the Kotlin
     * runtime, naming binding, if onCreate has not set it yet.
     */
    public SurfWebBinding getBinding() {
        SurfWebBinding surfWebBinding = binding;

        if (
            surfWebBinding == null
        ) {
            Intrinsics.throwUninitializedPropertyAccessException(
                "binding"
            );
            throw null;
        }

        return surfWebBinding;
    }
}
