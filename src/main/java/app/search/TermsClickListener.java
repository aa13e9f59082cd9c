/*
 * Handles clicks on the two buttons of the terms screen. The mode given at construction picks the
 * branch. Accepting needs the binding's checkbox to be ticked. It then records acceptance in the
 * private "AppPrefs" preferences, opens the main screen and closes the terms screen. Without the
 * tick it only shows a toast and stays put. Any mode other than 0 records a rejection and closes
 * the screen without opening another.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.search.img.content.audio.reverse.video.MainActivity;
import com.search.img.content.audio.reverse.video.activities.TermsAndConditionsActivity;
import terms.TermsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TermsClickListener implements View.OnClickListener {
    // 0: accept button, otherwise reject button
    public final int mode;
    public final TermsAndConditionsActivity activity;

    public TermsClickListener(TermsAndConditionsActivity termsAndConditionsActivity, int i) {
        this.mode = i;
        this.activity = termsAndConditionsActivity;
    }

    @Override
    public final void onClick(View view) {
        TermsAndConditionsActivity termsAndConditionsActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The activity's binding must already be set, normally by that screen's setup. If
                // it is still null, a Kotlin uninitialized-property exception is thrown instead of
                // a NullPointerException.
                TermsBinding termsBinding = termsAndConditionsActivity.binding;
                if (termsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsBinding");
                    throw null;
                }
                if (((MaterialCheckBox) termsBinding.acceptCheckBox).isChecked()) {
                    // apply() writes asynchronously, so the main screen may start before the
                    // values reach disk; the in-memory preferences already hold them.
                    SharedPreferences.Editor acceptEditor = termsAndConditionsActivity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit();
                    acceptEditor.putBoolean("TermsAccepted", true);
                    acceptEditor.putBoolean("JustAcceptedTerms", true);
                    acceptEditor.apply();
                    Toast.makeText(termsAndConditionsActivity, "Terms Accepted", Toast.LENGTH_SHORT).show();
                    // A second editor writes TermsAccepted again, on its own, before navigating
                    // away.
                    SharedPreferences.Editor termsEditor = termsAndConditionsActivity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit();
                    termsEditor.putBoolean("TermsAccepted", true);
                    termsEditor.apply();
                    termsAndConditionsActivity.startActivity(new Intent(termsAndConditionsActivity, MainActivity.class));
                    // Finishing removes the terms screen from the back stack, so Back from the
                    // main screen does not show the terms again.
                    termsAndConditionsActivity.finish();
                    return;
                }
                // An unticked checkbox writes nothing and leaves the user on the terms screen.
                Toast.makeText(termsAndConditionsActivity, "You must accept the terms to proceed", Toast.LENGTH_SHORT).show();
                return;
            // Any mode value other than 0 lands here, not just 1.
            default:
                SharedPreferences.Editor rejectEditor = termsAndConditionsActivity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit();
                rejectEditor.putBoolean("TermsAccepted", false);
                // JustAcceptedTerms is set to true on rejection as well, so only TermsAccepted
                // tells accept and reject apart.
                rejectEditor.putBoolean("JustAcceptedTerms", true);
                rejectEditor.apply();
                Toast.makeText(termsAndConditionsActivity, "Terms Rejected", Toast.LENGTH_SHORT).show();
                // No next screen is started, so the user returns to whatever lies below in the
                // back stack, or the task ends if nothing does.
                termsAndConditionsActivity.finish();
                return;
        }
    }
}
