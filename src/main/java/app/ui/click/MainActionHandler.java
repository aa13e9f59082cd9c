/*
 * Runs one of several main-screen actions as a one-argument Kotlin callback, picked by actionId,
 * and returns Unit. Ids 0 to 6 expect a View argument and a MainActivity owner: 0 and 2 build
 * source-choice dialogs whose buttons get DialogOptionClickListener instances, 1 opens the privacy
 * policy, and 3 to 6 open a feature screen, first through InterstitialAdManager.showThen with a
 * matching AdNavigationAction when ads and that screen's flag allow it. Any other id expects a
 * HistoryItem and a HistoryActivity owner and starts clearing that item. A wrong argument or owner
 * type fails with ClassCastException at the cast.
 */
package app.ui.click;

import com.search.img.content.audio.reverse.video.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.history.HistoryItem;
import app.interstitial.InterstitialAdManager;
import app.search.ClearHistoryCoroutine;

import appcompat.AppDialog;
import appcompat.DialogBuilder;

import com.google.android.material.button.MaterialButton;
import com.search.img.content.audio.reverse.video.MainActivity;
import com.search.img.content.audio.reverse.video.activities.HistoryActivity;
import com.search.img.content.audio.reverse.video.activities.PrivacyPolicyActivity;
import com.search.img.content.audio.reverse.video.activities.ReverseTextSearch;
import com.search.img.content.audio.reverse.video.activities.ReverseVoiceSearch;
import com.search.img.content.audio.reverse.video.activities.SurfWeb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainActionHandler implements Function1 {
    public final int actionId;
    public final AppCompatActivity owner;

    public MainActionHandler(AppCompatActivity ownerActivity, int actionId) {
        this.actionId = actionId;
        this.owner = ownerActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        int action = this.actionId;
        Unit unitValue = Unit.INSTANCE;
        final AppCompatActivity owner = this.owner;
        // This is the default for the per-screen interstitial flags: a missing flag counts as
        // true, so the ad is shown.
        boolean booleanValue = true;
        switch (action) {
            case 0:
                View view = (View) argument;
                // A null view throws NullPointerException here, before any dialog is built.
                Intrinsics.checkNotNullParameter(view, "it");
                final MainActivity mainActivity = (MainActivity) owner;
                View inflate = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_video_source, null);
                DialogBuilder dialogBuilder = new DialogBuilder(mainActivity);
                dialogBuilder.setView(inflate);
                // Cancelable lets the user close the dialog without choosing a source.
                dialogBuilder.params.cancelable = true;
                AppDialog dialog = dialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                ((MaterialButton) inflate.findViewById(R.id.video_option_button)).setOnClickListener(new DialogOptionClickListener(dialog, mainActivity, 0));
                // A transparent background lets the layout's own shape show, and a dim of 0.9
                // darkens the screen behind almost fully; getWindow may return null, hence the
                // check.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setDimAmount(0.9f);
                }
                dialog.show();
                return unitValue;
            case 1:
                View view2 = (View) argument;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The static skipResumeAd flag is set before leaving MainActivity; it is shared
                // state that ValueProvider also reads.
                MainActivity.skipResumeAd = true;
                Context context = (MainActivity) owner;
                context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                return unitValue;
            case 2:
                View view3 = (View) argument;
                Intrinsics.checkNotNullParameter(view3, "it");
                MainActivity.skipResumeAd = true;
                final MainActivity mainActivity2 = (MainActivity) owner;
                View inflate2 = LayoutInflater.from(mainActivity2).inflate(R.layout.dialog_image_source, null);
                DialogBuilder dialogBuilder2 = new DialogBuilder(mainActivity2);
                dialogBuilder2.setView(inflate2);
                dialogBuilder2.params.cancelable = true;
                AppDialog dialog2 = dialogBuilder2.create();
                Intrinsics.checkNotNullExpressionValue(dialog2, "create(...)");
                View galleryButton = (MaterialButton) inflate2.findViewById(R.id.gallery_option_button);
                MaterialButton cameraButton = (MaterialButton) inflate2.findViewById(R.id.camera_option_button);
                // The gallery button maps to DialogOptionClickListener id 1, the image picker, and
                // the camera button to id 2, which opens the camera or requests its permission.
                galleryButton.setOnClickListener(new DialogOptionClickListener(dialog2, mainActivity2, 1));
                cameraButton.setOnClickListener(new DialogOptionClickListener(dialog2, mainActivity2, 2));
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    window2.setDimAmount(0.9f);
                }
                dialog2.show();
                return unitValue;
            case 3:
                View view4 = (View) argument;
                Intrinsics.checkNotNullParameter(view4, "it");
                MainActivity.skipResumeAd = true;
                boolean adsEnabled = AdConfig.isAdsEnabled();
                MainActivity mainActivity3 = (MainActivity) owner;
                // When enabled, an interstitial is shown first and the screen opens afterwards.
                if (adsEnabled) {
                    // Trace: with ads on and no "voice_reverse_search_inter" key, showInter is
                    // null, booleanValue stays true and the ad runs before ReverseVoiceSearch
                    // opens; with the key set to false, the screen opens at once.
                    Boolean showInter = (Boolean) AdConfig.flags.get("voice_reverse_search_inter");
                    if (showInter != null) {
                        booleanValue = showInter.booleanValue();
                    }
                    if (booleanValue) {
                        InterstitialAdManager adManager = mainActivity3.interstitialAdManager;
                        if (adManager != null) {
                            // AdNavigationAction id 3 is outside its 0 to 2 cases and so falls to
                            // ReverseVoiceSearch, the same screen the direct path below opens.
                            adManager.showThen(mainActivity3, new AdNavigationAction(mainActivity3, 3));
                            return unitValue;
                        }
                        // Reaching here means interstitialAdManager was never set, so a Kotlin
                        // UninitializedPropertyAccessException is thrown; the throw null after it
                        // is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                        throw null;
                    }
                }
                // Reached when ads are off or this screen's flag is false.
                mainActivity3.startActivity(new Intent(mainActivity3, ReverseVoiceSearch.class));
                return unitValue;
            case 4:
                View view5 = (View) argument;
                Intrinsics.checkNotNullParameter(view5, "it");
                MainActivity.skipResumeAd = true;
                boolean adsEnabled2 = AdConfig.isAdsEnabled();
                MainActivity mainActivity4 = (MainActivity) owner;
                if (adsEnabled2) {
                    Boolean showInter2 = (Boolean) AdConfig.flags.get("text_reverse_search_inter");
                    if (showInter2 != null) {
                        booleanValue = showInter2.booleanValue();
                    }
                    if (booleanValue) {
                        InterstitialAdManager adManager2 = mainActivity4.interstitialAdManager;
                        if (adManager2 != null) {
                            // Id 1 makes AdNavigationAction open ReverseTextSearch after the ad,
                            // matching the direct start below.
                            adManager2.showThen(mainActivity4, new AdNavigationAction(mainActivity4, 1));
                            return unitValue;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                        throw null;
                    }
                }
                mainActivity4.startActivity(new Intent(mainActivity4, ReverseTextSearch.class));
                return unitValue;
            case 5:
                View view6 = (View) argument;
                Intrinsics.checkNotNullParameter(view6, "it");
                MainActivity.skipResumeAd = true;
                boolean adsEnabled3 = AdConfig.isAdsEnabled();
                MainActivity mainActivity5 = (MainActivity) owner;
                if (adsEnabled3) {
                    Boolean showInter3 = (Boolean) AdConfig.flags.get("surf_internet_inter");
                    if (showInter3 != null) {
                        booleanValue = showInter3.booleanValue();
                    }
                    if (booleanValue) {
                        InterstitialAdManager adManager3 = mainActivity5.interstitialAdManager;
                        if (adManager3 != null) {
                            // Id 0 maps to SurfWeb in AdNavigationAction.
                            adManager3.showThen(mainActivity5, new AdNavigationAction(mainActivity5, 0));
                            return unitValue;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                        throw null;
                    }
                }
                mainActivity5.startActivity(new Intent(mainActivity5, SurfWeb.class));
                return unitValue;
            case 6:
                View view7 = (View) argument;
                Intrinsics.checkNotNullParameter(view7, "it");
                MainActivity.skipResumeAd = true;
                boolean adsEnabled4 = AdConfig.isAdsEnabled();
                MainActivity mainActivity6 = (MainActivity) owner;
                if (adsEnabled4) {
                    Boolean showInter4 = (Boolean) AdConfig.flags.get("history_inter");
                    if (showInter4 != null) {
                        booleanValue = showInter4.booleanValue();
                    }
                    if (booleanValue) {
                        InterstitialAdManager adManager4 = mainActivity6.interstitialAdManager;
                        if (adManager4 != null) {
                            // Id 2 maps to HistoryActivity in AdNavigationAction.
                            adManager4.showThen(mainActivity6, new AdNavigationAction(mainActivity6, 2));
                            return unitValue;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                        throw null;
                    }
                }
                mainActivity6.startActivity(new Intent(mainActivity6, HistoryActivity.class));
                return unitValue;
            default:
                HistoryItem historyItem = (HistoryItem) argument;
                Intrinsics.checkNotNullParameter(historyItem, "item");
                // Here the owner must be a HistoryActivity; the clearing is handed to
                // ClearHistoryCoroutine together with the item.
                HistoryActivity historyActivity = (HistoryActivity) owner;
                ClearHistoryCoroutine.launchClearHistory(historyActivity, historyItem);
                return unitValue;
        }
    }
}
