/*
 * Serves as the WebChromeClient for two kinds of host screen: mode 0 casts the host to SurfWeb,
 * and any other mode casts it to UploadImageSearch. For fullscreen content it hides the host's
 * WebView and adds the page's custom view to the host's root ConstraintLayout. On exit it reverses
 * this and tells the WebView through the saved callback. Mode 1 also answers file-upload requests
 * with a system chooser. A host of the wrong type for its mode fails with a ClassCastException on
 * the first of these callbacks.
 */
package app.search;

import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.search.img.content.audio.reverse.video.activities.SurfWeb;
import com.search.img.content.audio.reverse.video.activities.UploadImageSearch;
import app.ui.WebHost;
import kotlin.jvm.internal.Intrinsics;

public final class WebChromeDelegate extends WebChromeClient {
    /**
     * Holds the fullscreen view currently added to the host layout, or null when none is shown.
     */
    public View customView;
    /**
     * Saved from onShowCustomView and notified once the custom view is removed, then cleared so it
     * is not called twice.
     */
    public CustomViewCallback customViewCallback;
    // 0: the host is a SurfWeb screen, otherwise an UploadImageSearch screen
    public final int mode;
    public final WebHost host;

    public WebChromeDelegate(WebHost host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onHideCustomView() {
        switch (this.mode) {
            case 0:
                View view = this.customView;
                SurfWeb surfWeb = (SurfWeb) this.host;
                // Hide may run with no custom view, for example when called twice; the null check
                // makes that a no-op for the layout.
                if (view != null) {
                    ((ConstraintLayout) surfWeb.getBinding().root).removeView(view);
                    this.customView = null;
                }
                // The WebView is made visible again even when no custom view was shown.
                surfWeb.getBinding().webView.setVisibility(View.VISIBLE);
                CustomViewCallback customViewCallback = this.customViewCallback;
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                this.customViewCallback = null;
                return;
            default:
                View view2 = this.customView;
                UploadImageSearch uploadImageSearch = (UploadImageSearch) this.host;
                if (view2 != null) {
                    ((ConstraintLayout) uploadImageSearch.getBinding().root).removeView(view2);
                    this.customView = null;
                }
                uploadImageSearch.getBinding().webView.setVisibility(View.VISIBLE);
                CustomViewCallback customViewCallback2 = this.customViewCallback;
                if (customViewCallback2 != null) {
                    customViewCallback2.onCustomViewHidden();
                }
                this.customViewCallback = null;
                return;
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        switch (this.mode) {
            case 0:
                // A second show request first tears down the current custom view and notifies its
                // callback, so only one custom view is ever attached.
                if (this.customView != null) {
                    onHideCustomView();
                }
                this.customView = view;
                this.customViewCallback = customViewCallback;
                SurfWeb surfWeb = (SurfWeb) this.host;
                // Here the WebView is hidden before the view is added; the other branch adds
                // first, with the same end state.
                surfWeb.getBinding().webView.setVisibility(View.GONE);
                ((ConstraintLayout) surfWeb.getBinding().root).addView(view);
                return;
            default:
                if (this.customView != null) {
                    onHideCustomView();
                }
                this.customView = view;
                this.customViewCallback = customViewCallback;
                UploadImageSearch uploadImageSearch = (UploadImageSearch) this.host;
                ((ConstraintLayout) uploadImageSearch.getBinding().root).addView(view);
                uploadImageSearch.getBinding().webView.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        switch (this.mode) {
            // Only mode 1 handles file choosing, so mode 0 and any other value use the default
            // behaviour of the superclass.
            case 1:
                UploadImageSearch uploadImageSearch = (UploadImageSearch) this.host;
                // The WebView's callback is stored on the host; the chooser result arrives in that
                // activity, not here.
                uploadImageSearch.filePathCallback = valueCallback;
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                Intent createChooser = Intent.createChooser(intent, "Choose File");
                Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
                uploadImageSearch.startActivityForResult(createChooser, 101);
                // Returning true means the chooser is being handled here, and the WebView waits
                // for the stored callback to be invoked.
                return true;
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }
}
