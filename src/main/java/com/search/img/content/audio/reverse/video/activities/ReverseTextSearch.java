package com.search.img.content.audio.reverse.video.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.search.TextSearchClickListener;

import databinding.ActivityReverseTextSearchBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text input screen. Search opens TextSearch with the typed text (TextSearchClickListener kind 0),
 * back closes the screen (kind 1).
 */
public final class ReverseTextSearch extends AppCompatActivity {
    public ActivityReverseTextSearchBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReverseTextSearchBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().searchButton.setOnClickListener(new TextSearchClickListener(this, 0));
        getBinding().backButton.setOnClickListener(new TextSearchClickListener(this, 1));
    }

    /**
     * Throws if called before onCreate has built the binding.
     */
    public ActivityReverseTextSearchBinding getBinding() {
        ActivityReverseTextSearchBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return b;
    }
}
