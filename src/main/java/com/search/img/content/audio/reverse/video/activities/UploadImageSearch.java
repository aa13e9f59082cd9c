/*
 * Runs a Google Lens search for the image address in the Intent extra named imageURL, with a fixed
 * tbm parameter appended. onCreate checks that the WebView and progress bar exist and builds an
 * UploadImageBinding. It turns on JavaScript, DOM storage, file and content access and multiple
 * windows, and attaches navigation, chrome and download handlers, each given this activity and the
 * int 1. Then it loads the Lens address. As a WebHost it keeps a public filePathCallback, which
 * onActivityResult answers for request 101 and then clears.
 */
package com.search.img.content.audio.reverse.video.activities;

import com.search.img.content.audio.reverse.video.R;

import app.search.DownloadFileListener;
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
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import upload.UploadImageBinding;

import textutil.StringConcat;

public final class UploadImageSearch extends AppCompatActivity implements WebHost {
    public static final int NONE = 0;
    public UploadImageBinding binding;
    /**
     * The pending file-chooser callback; only results for request 101 answer it, and any other
     * request code leaves it waiting.
     */
    public ValueCallback<Uri[]> filePathCallback;

    // Hands the picked file (or nothing) back to the pending WebView file chooser
    @Override
    public void onActivityResult(
        int requestCode,
        int resultCode,
        Intent data
    ) {
        Uri[] uris;

        super.onActivityResult(
            requestCode,
            resultCode,
            data
        );

        // Results for any other request code return without touching the callback.
        if (
            requestCode == 101 && filePathCallback != null
        ) {
            if (
                data != null && resultCode == RESULT_OK
            ) {
                Uri result = data.getData();
                // An Intent that carries no single URI answers null too.
                uris = result == null ? null : new Uri[]{
                    result
                };
            } else {
                // A cancelled pick or a missing Intent answers null, telling the WebView that no
                // file was chosen.
                uris = null;
            }

            if (
                filePathCallback != null
            ) {
                filePathCallback.onReceiveValue(
                    uris
                );
            }

            // Cleared after answering, so the same callback is never called twice.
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
            R.layout.activity_upload_image_search,
            null,
            false
        );
        ConstraintLayout layout = (ConstraintLayout) view;

        // missingId always names the view about to be looked up, so the exception below reports
        // the first one that is absent.
        int missingId = R.id.lens_web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.lens_web_view);

        if (webView != null) {
            missingId = R.id.web_progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.web_progress);

            if (progressBar != null) {
                binding = new UploadImageBinding(
                    layout,
                    webView,
                    progressBar,
                    5
                );

                // getBinding cannot throw here, because binding was assigned on the line above.
                setContentView(
                    (ConstraintLayout) getBinding().root
                );

                // The settings are applied before the clients are attached and before the first
                // load, so that load already runs with them.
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
                    new NavigationClient(
                        1,
                        this
                    )
                );

                ((WebView) getBinding().webView).setWebChromeClient(
                    new WebChromeDelegate(
                        this,
                        1
                    )
                );

                ((WebView) getBinding().webView).setDownloadListener(
                    new DownloadFileListener(
                        this,
                        1
                    )
                );

                ((WebView) getBinding().webView).loadUrl(
                    StringConcat.concat(
                        "https://lens.google.com/uploadbyurl?url=",
                        Uri.encode(
                            String.valueOf(
                                getIntent().getStringExtra("imageURL")
                            )
                        ),
                        "&tbm=vid"
                    )
                );
                // Before the address is joined to the fixed prefix and suffix, Uri.encode turns an
                // image address such as a?b=c into a%3Fb%3Dc, so its own ? and = stay inside one
                // parameter; a missing extra is sent as null.
                return;
            }
        }

        String resourceName = view.getResources().getResourceName(
            missingId
        );
        throw new NullPointerException(
            "Missing required view with ID: ".concat(resourceName)
        );
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming binding if
     * onCreate has not assigned it yet.
     */
    public UploadImageBinding getBinding() {
        UploadImageBinding uploadImageBinding = binding;

        if (
            uploadImageBinding == null
        ) {
            Intrinsics.throwUninitializedPropertyAccessException(
                "binding"
            );
            throw null;
        }

        return uploadImageBinding;
    }
}
