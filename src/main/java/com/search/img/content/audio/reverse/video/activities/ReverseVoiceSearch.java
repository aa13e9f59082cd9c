/*
 * Shows speech recognition text with an optional native ad. onCreate binds the layout, then loads
 * or hides the ad in native_ad_frame depending on AdConfig, and gives three views
 * VoiceSearchClickListener instances numbered 0 to 2. onActivityResult takes the first recognized
 * string returned under request code 1, stores it in spokenText and displays it. getBinding is the
 * access point that fails fast before onCreate has set the binding.
 */
package com.search.img.content.audio.reverse.video.activities;

import com.search.img.content.audio.reverse.video.R;

import app.common.ActivityBinding;

import app.search.VoiceSearchClickListener;

import app.ads.AdConfig;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class ReverseVoiceSearch extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public ActivityBinding binding;
    public final int requestCode = 1;
    /**
     * Starts empty and is replaced by each accepted recognition result; a null result list stores
     * an empty string.
     */
    public String spokenText = "";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, non-OK results and null data are ignored, which leaves
        // the current text unchanged.
        if (requestCode != this.requestCode || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> spokenList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // Only the first element is used. A null list makes spokenText empty, and the TextView is
        // then cleared.
        String spoken = spokenList != null ? spokenList.get(0) : null;
        spokenText = spoken != null ? spoken : "";
        ((TextView) getBinding().text).setText(spokenText);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout set here is replaced at the later setContentView by the separately inflated
        // copy held in the binding, so all lookups and listeners act on that copy.
        setContentView(R.layout.activity_reverse_voice_search);
        View contentView = getLayoutInflater().inflate(R.layout.activity_reverse_voice_search, null, false);

        // id tracks the view being looked up, so the exception below names the first missing one.
        // voice_search_guide and screen_title are required but are not stored in the binding.
        int id = R.id.voice_toolbar;
        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.voice_toolbar);
        if (toolbar != null) {
            id = R.id.action_button;
            MaterialButton buttonTextButton = (MaterialButton) ViewBindings.findChildViewById(contentView, R.id.action_button);
            if (buttonTextButton != null) {
                id = R.id.voice_back_button;
                ImageView backIcon = (ImageView) ViewBindings.findChildViewById(contentView, R.id.voice_back_button);
                if (backIcon != null) {
                    id = R.id.top_icon_button;
                    ImageView micVoiceSearch = (ImageView) ViewBindings.findChildViewById(contentView, R.id.top_icon_button);
                    if (micVoiceSearch != null) {
                        ConstraintLayout rootView = (ConstraintLayout) contentView;
                        id = R.id.native_ad_frame;
                        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.native_ad_frame);
                        if (adFrame != null) {
                            id = R.id.voice_search_guide;
                            MaterialTextView voiceSearchGuide = (MaterialTextView) ViewBindings.findChildViewById(contentView, R.id.voice_search_guide);
                            if (voiceSearchGuide != null) {
                                id = R.id.spoken_text;
                                TextView spokenTextView = (TextView) ViewBindings.findChildViewById(contentView, R.id.spoken_text);
                                if (spokenTextView != null) {
                                    id = R.id.screen_title;
                                    TextView screenTitle = (TextView) ViewBindings.findChildViewById(contentView, R.id.screen_title);
                                    if (screenTitle != null) {
                                        binding = new ActivityBinding(
                                                rootView,
                                                buttonTextButton,
                                                backIcon,
                                                micVoiceSearch,
                                                adFrame,
                                                spokenTextView
                                        );
                                        setContentView((ConstraintLayout) getBinding().layout);

                                        // Ad config
                                        if (AdConfig.isReady()) {
                                            Boolean bool = (Boolean) AdConfig.flags.get("voice_reverse_search_native");
                                            // A missing flag keeps the native ad enabled
                                            boolean nativeAdEnabled = bool != null ? bool : true;
                                            if (nativeAdEnabled) {
                                                // findViewById runs after the binding's root became
                                                // the content view, so it resolves the same frame as
                                                // adFrame.
                                                View adView = findViewById(R.id.native_ad_frame);
                                                Intrinsics.checkNotNullExpressionValue(adView, "findViewById(...)");
                                                d_2.loadNativeAd(this, (FrameLayout) adView);
                                            } else ((FrameLayout) getBinding().frame).setVisibility(View.INVISIBLE);
                                        } else ((FrameLayout) getBinding().frame).setVisibility(View.INVISIBLE);

                                        // Click listeners
                                        ActivityBinding bindingLocal = getBinding();
                                        ((ImageView) bindingLocal.icon).setOnClickListener(new VoiceSearchClickListener(this, 0));

                                        // Each VoiceSearchClickListener gets this activity and a
                                        // distinct int: 0 for the icon view, 1 for the button and
                                        // 2 for the image view.
                                        bindingLocal = getBinding();
                                        ((MaterialButton) bindingLocal.button).setOnClickListener(new VoiceSearchClickListener(this, 1));

                                        bindingLocal = getBinding();
                                        ((ImageView) bindingLocal.image).setOnClickListener(new VoiceSearchClickListener(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns only a non-null binding. Before onCreate assigns it, control passes to
     * Intrinsics.throwUninitializedPropertyAccessException instead.
     */
    public final ActivityBinding getBinding() {
        ActivityBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
