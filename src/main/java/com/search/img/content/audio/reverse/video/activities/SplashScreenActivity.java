package com.search.img.content.audio.reverse.video.activities;

import C0.DelayedTask;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import b5.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import d2.ProgressBinding;

import f4.b_2;

import h.h_2;

/**
 * Shows a 9-second progress animation, then runs DelayedTask with the stored terms flag.
 */
public final class SplashScreenActivity extends h_2 {
    public static final int DEFAULT_MODE = 0;
    public ProgressBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(2131558435, null, false);

        ConstraintLayout root = (ConstraintLayout) contentView;
        int id = 2131362277;
        ProgressBar progressBar = (ProgressBar) b_2.f(contentView, 2131362277);
        if (progressBar != null) {
            id = 2131362335;
            MaterialTextView textAppName = (MaterialTextView) b_2.f(contentView, 2131362335);
            if (textAppName != null) {
                id = 2131362336;
                ShapeableImageView imageLogoView = (ShapeableImageView) b_2.f(contentView, 2131362336);
                if (imageLogoView != null) {
                    binding = new ProgressBinding(root, progressBar);
                    setContentView(root);

                    // Get terms accepted flag
                    SharedPreferences sharedPrefs = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
                    if (sharedPrefs == null) {
                        Intrinsics.k("sharedPreferences");
                        throw null;
                    }
                    // Defaults to false when never stored, so a first launch counts as not
                    // accepted.
                    boolean termsAccepted = sharedPrefs.getBoolean("TermsAccepted", false);

                    // Animate progress bar
                    ProgressBinding bindingLocal = binding;
                    if (bindingLocal == null) {
                        Intrinsics.k("splashScreenBinding");
                        throw null;
                    }
                    ProgressBar progressBarView = (ProgressBar) bindingLocal.progressView;
                    progressBarView.setMax(100);
                    ObjectAnimator progressAnimation = ObjectAnimator.ofInt(progressBarView, "progress", 0, 100);
                    // Must match the 9000 ms delay below so the bar reaches 100 as DelayedTask
                    // runs. The decelerating curve fills most of the bar early.
                    progressAnimation.setDuration(9000);
                    progressAnimation.setInterpolator(new DecelerateInterpolator());
                    progressAnimation.start();

                    // Continue after 9 seconds
                    Handler handler = new Handler(Looper.getMainLooper());
                    // termsAccepted is read once at creation, so a change during the wait is not
                    // seen by the task.
                    Runnable performAction = new DelayedTask(this, termsAccepted, 1);
                    handler.postDelayed(performAction, 9000L);
                    return;
                }
            }
        }
        String missingId = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
