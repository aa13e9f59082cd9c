package terms;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/** View binding of the terms screen. */
public final class TermsBinding {
    public final ConstraintLayout root;
    public final MaterialButton agreeButton;
    public final MaterialCheckBox acceptCheckBox;
    public final MaterialButton disagreeButton;
    public final TextView termsText;

    public TermsBinding(ConstraintLayout root, MaterialButton agreeButton, MaterialCheckBox acceptCheckBox,
            MaterialButton disagreeButton, TextView termsText) {
        this.root = root;
        this.agreeButton = agreeButton;
        this.acceptCheckBox = acceptCheckBox;
        this.disagreeButton = disagreeButton;
        this.termsText = termsText;
    }
}
