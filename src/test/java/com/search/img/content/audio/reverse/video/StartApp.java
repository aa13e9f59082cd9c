/*
 * Can be run as a test or from main, which exits with 0 on success and 1 on failure. launch
 * advances 9 s of looper time, the delay after which LaunchFlowTest expects the splash to have
 * moved on, and then builds whatever screen the splash started.
 */
package com.search.img.content.audio.reverse.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way Android would, with Robolectric as the host: the manifest's application
 * (MyApp) and its launcher activity, lets the splash finish and prints the screen shown after it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // JUnitCore runs only the launch method, so the class's RobolectricTestRunner sets up the
        // Android environment that a plain main call would lack.
        Result result = new JUnitCore().run(Request.method(StartApp.class, "launch"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        System.out.println("Launcher screen: " + splash.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // If the splash started nothing, next is null and start throws, which main prints as a
        // failure trace.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = start(next);
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Screen shown: " + shown.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The activity class is loaded by name from the intent's component; the cast is unchecked.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
