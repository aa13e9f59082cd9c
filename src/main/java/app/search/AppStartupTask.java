package app.search;

import androidx.lifecycle.M_2;
import androidx.lifecycle.Y_2;

import app.ads.AdConfig;
import app.startup.InitCallback;
import app.startup.InitController;

import com.search.img.content.audio.reverse.video.activities.MyApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Startup step chosen by kind. Kinds 0 and 1 return Unit, and any other kind returns the
 * result of M_2.e.
 */
public final class AppStartupTask implements Function0 {
    public final int kind;
    public final Object target;

    public AppStartupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                if (AdConfig.isLoaded()) {
                    Boolean bool = (Boolean) AdConfig.flags.get("show_app_open_ad");
                    // A missing flag counts as true, so only an explicit false skips c_2.loadAppOpenAd.
                    // Nothing runs until AdConfig is loaded.
                    if (bool != null ? bool.booleanValue() : true) {
                        com.bumptech.glide.c_2.loadAppOpenAd((MyApp) target);
                    }
                }
                break;
            case 1:
                InitController controller = (InitController) target;
                // Hands the callback to the controller's executor instead of running it on the
                // calling thread.
                controller.executor().execute(new InitCallback(controller, 0));
                break;
            default:
                Y_2 owner = (Y_2) target;
                return M_2.e(owner);
        }
        return unitValue;
    }
}
