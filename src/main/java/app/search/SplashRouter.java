/*
 * Runs once as a no-argument callback for the splash screen and sends the user to one of two
 * screens. The choice rests on the accepted flag given at construction. The splash activity is
 * then closed.
 */
package app.search;

import android.content.Intent;

import com.search.img.content.audio.reverse.video.MainActivity;
import com.search.img.content.audio.reverse.video.activities.SplashScreenActivity;
import com.search.img.content.audio.reverse.video.activities.TermsAndConditionsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Leaves the splash screen for the main screen once the terms are accepted, otherwise for the terms screen.
public final class SplashRouter implements Function0 {
    public final boolean accepted;
    public final SplashScreenActivity activity;

    public SplashRouter(boolean accepted, SplashScreenActivity activity) {
        this.accepted = accepted;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both fields are fixed at construction, so the same instance always picks the same
        // screen, however often it is invoked.
        boolean accepted = this.accepted;
        SplashScreenActivity splashScreenActivity = this.activity;
        if (accepted) {
            splashScreenActivity.startActivity(new Intent(splashScreenActivity, MainActivity.class));
        } else {
            splashScreenActivity.startActivity(new Intent(splashScreenActivity, TermsAndConditionsActivity.class));
        }
        // The splash screen is finished after either start, so Back from the next screen does not
        // return to it.
        splashScreenActivity.finish();
        return Unit.INSTANCE;
    }
}
