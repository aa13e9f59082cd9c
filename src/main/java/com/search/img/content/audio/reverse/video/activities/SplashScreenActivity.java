/*
 * Shows a splash screen whose progress bar fills over nine seconds, then runs a DelayedTask built
 * from this activity, the stored TermsAccepted flag and the int 1. onCreate checks the three
 * required views, reads the flag from the private "AppPrefs" preferences, starts the animation,
 * and posts the task on a main-looper Handler with the same 9000 ms delay. onDestroy removes
 * anything still pending on that handler.
 */
package com.search.img.content.audio.reverse.video.activities;

import com.search.img.content.audio.reverse.video.R;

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

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import d2.ProgressBinding;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public ProgressBinding binding;
    /**
     * Created only when onCreate gets past the view checks, so it stays null if onCreate throws;
     * onDestroy checks for that.
     */
    private Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);

        ConstraintLayout root = (ConstraintLayout) contentView;
        // text_app_name and image_logo must exist, but only the root and the progress bar go into
        // the binding; id names the missing view in the exception.
        int id = R.id.splash_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(contentView, R.id.splash_progress);
        if (progressBar != null) {
            id = R.id.text_app_name;
            MaterialTextView textAppName = (MaterialTextView) ViewBindings.findChildViewById(contentView, R.id.text_app_name);
            if (textAppName != null) {
                id = R.id.image_logo;
                ShapeableImageView imageLogoView = (ShapeableImageView) ViewBindings.findChildViewById(contentView, R.id.image_logo);
                if (imageLogoView != null) {
                    binding = new ProgressBinding(root, progressBar);
                    setContentView(root);

                    // Get terms accepted flag
                    SharedPreferences sharedPrefs = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
                    if (sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // A missing key reads as false. The value is read once here, so a change
                    // during the nine seconds never reaches the task.
                    boolean termsAccepted = sharedPrefs.getBoolean("TermsAccepted", false);

                    // Animate progress bar
                    ProgressBinding bindingLocal = binding;
                    if (bindingLocal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splashScreenBinding");
                        throw null;
                    }
                    ProgressBar progressBarView = (ProgressBar) bindingLocal.progressView;
                    // Animating "progress" from 0 to 100 with a max of 100 fills the bar. The
                    // DecelerateInterpolator moves it fast at first and slowly near the end, and
                    // the 9000 ms duration matches the post delay below, so the bar reaches 100
                    // about when the task runs.
                    progressBarView.setMax(100);
                    ObjectAnimator progressAnimation = ObjectAnimator.ofInt(progressBarView, "progress", 0, 100);
                    progressAnimation.setDuration(9000);
                    progressAnimation.setInterpolator(new DecelerateInterpolator());
                    progressAnimation.start();

                    // Continue after 9 seconds
                    handler = new Handler(Looper.getMainLooper());
                    // The task captures termsAccepted as read above, and it runs on the main
                    // looper after 9000 ms unless onDestroy removes it first.
                    Runnable performAction = new DelayedTask(this, termsAccepted, 1);
                    handler.postDelayed(performAction, 9000L);
                    return;
                }
            }
        }
        String missingId = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The pending task goes with the screen; a recreated splash posts its own.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
