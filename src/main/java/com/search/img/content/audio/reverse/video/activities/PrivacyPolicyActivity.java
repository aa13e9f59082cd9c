/*
 * A plain screen that inflates the privacy policy layout and wires its back button; it does
 * nothing else.
 */
package com.search.img.content.audio.reverse.video.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.search.ClickDispatcher;

import com.search.img.content.audio.reverse.video.R;

/** Shows the privacy policy; the back button closes it (ClickDispatcher 1). */
public final class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // There is no null check, so the layout must contain privacy_back_button or onCreate
        // throws.
        findViewById(R.id.privacy_back_button).setOnClickListener(new ClickDispatcher(1, this));
    }
}
