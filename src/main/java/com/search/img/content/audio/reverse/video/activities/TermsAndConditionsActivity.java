/*
 * Shows the terms-and-conditions screen. onCreate inflates the layout and checks, in a fixed
 * order, that ten views exist. It keeps the root and four of those views in a TermsBinding. It
 * then fills the text view from an HTML string resource with tappable links. The agree and
 * disagree buttons each get a TermsClickListener built with this activity and a different int, 0
 * and 1, so presses on each are handled by that listener. If any lookup fails, onCreate throws a
 * NullPointerException naming the missing view instead of showing the screen.
 */
package com.search.img.content.audio.reverse.video.activities;

import com.search.img.content.audio.reverse.video.R;

import app.search.TermsClickListener;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import terms.TermsBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class TermsAndConditionsActivity extends AppCompatActivity {
    /**
     * Passed as the flags argument of Html.fromHtml; zero selects the legacy HTML parsing mode.
     */
    public static final int NONE = 0;
    /**
     * Assigned in onCreate once all required views are found; getBinding throws while it is still
     * null.
     */
    public TermsBinding binding;

    @Override
    public void onCreate(
        Bundle bundle
    ) {
        super.onCreate(
            bundle
        );

        // Inflate the layout and look up every required view
        View view = getLayoutInflater().inflate(
            R.layout.activity_terms_and_conditions,
            null,
            false
        );

        // Before each lookup, missingId is set to the id being checked, so a lookup that fails
        // leaves it pointing at the absent view; if terms_text is missing, the exception names
        // terms_text.
        int missingId = R.id.agree_button;
        MaterialButton agreeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.agree_button);

        if (agreeButton != null) {
            missingId = R.id.terms_checkbox;
            MaterialCheckBox termsCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.terms_checkbox);

            if (termsCheckBox != null) {
                // checkbox_row, buttons_row, checkbox_container, terms_logo, terms_scroll and
                // screen_title are only checked for presence; none of them is kept in the binding.
                missingId = R.id.checkbox_row;

                if (ViewBindings.findChildViewById(view, R.id.checkbox_row) != null) {
                    missingId = R.id.disagree_button;
                    MaterialButton disagreeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.disagree_button);

                    if (disagreeButton != null) {
                        missingId = R.id.buttons_row;

                        if (ViewBindings.findChildViewById(view, R.id.buttons_row) != null) {
                            missingId = R.id.checkbox_container;

                            if (ViewBindings.findChildViewById(view, R.id.checkbox_container) != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException before any later view is checked.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                missingId = R.id.terms_logo;

                                if (ViewBindings.findChildViewById(view, R.id.terms_logo) != null) {
                                    missingId = R.id.terms_scroll;

                                    if (ViewBindings.findChildViewById(view, R.id.terms_scroll) != null) {
                                        missingId = R.id.terms_text;
                                        TextView termsText = (TextView) ViewBindings.findChildViewById(view, R.id.terms_text);

                                        if (termsText != null) {
                                            missingId = R.id.screen_title;

                                            if (ViewBindings.findChildViewById(view, R.id.screen_title) != null) {
                                                binding = new TermsBinding(
                                                    layout,
                                                    agreeButton,
                                                    termsCheckBox,
                                                    disagreeButton,
                                                    termsText
                                                );

                                                // After the root is shown, the terms string is
                                                // parsed as HTML and the text view gets
                                                // LinkMovementMethod; without that movement method
                                                // the links would display but not respond to taps.
                                                setContentView(
                                                    layout
                                                );

                                                ((TextView) getBinding().termsText).setText(
                                                    Html.fromHtml(
                                                        getString(
                                                            R.string.terms_and_conditions_text
                                                        ),
                                                        NONE
                                                    )
                                                );

                                                ((TextView) getBinding().termsText).setMovementMethod(
                                                    LinkMovementMethod.getInstance()
                                                );

                                                ((MaterialButton) getBinding().agreeButton).setOnClickListener(
                                                    new TermsClickListener(
                                                        this,
                                                        0
                                                    )
                                                );

                                                ((MaterialButton) getBinding().disagreeButton).setOnClickListener(
                                                    new TermsClickListener(
                                                        this,
                                                        1
                                                    )
                                                );
                                                // Returning here skips the exception below, which
                                                // only runs when a nested lookup returned null.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The resource name has the package:type/entry form, which is appended to the fixed
        // message text.
        String resourceName = view.getResources().getResourceName(
            missingId
        );
        throw new NullPointerException(
            "Missing required view with ID: ".concat(resourceName)
        );
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming
     * termsAndConditionsBinding if onCreate has not yet assigned it.
     */
    private TermsBinding getBinding() {
        TermsBinding termsBinding = binding;

        if (
            termsBinding == null
        ) {
            Intrinsics.throwUninitializedPropertyAccessException(
                "termsAndConditionsBinding"
            );
            throw null;
        }

        return termsBinding;
    }
}
