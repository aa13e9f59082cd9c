package C0;

import app.search.SplashRouter;

import com.search.img.content.audio.reverse.video.activities.SplashScreenActivity;

/**
 * Ends the splash screen (kind 1): the app-open ad gate runs SplashRouter with the terms flag,
 * after the ad or at once when none is shown.
 */
public final class DelayedTask implements Runnable {
    public final SplashScreenActivity activity;
    public final boolean accepted;
    public final int kind;

    public DelayedTask(SplashScreenActivity activity, boolean accepted, int kind) {
        this.activity = activity;
        this.accepted = accepted;
        this.kind = kind;
    }

    @Override
    public void run() {
        com.bumptech.glide.c_2.showAppOpenAdThen(activity, new SplashRouter(accepted, activity));
    }
}
