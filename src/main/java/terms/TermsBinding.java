package terms;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/** View binding of the terms screen: the views its code reads (the activity shows the root itself). */
public final class TermsBinding {
    public final MaterialButton agreeButton;
    public final MaterialCheckBox acceptCheckBox;
    public final MaterialButton disagreeButton;
    public final TextView termsText;

    public TermsBinding(ConstraintLayout root, MaterialButton agreeButton, MaterialCheckBox acceptCheckBox,
            MaterialButton disagreeButton, TextView termsText) {
        this.agreeButton = agreeButton;
        this.acceptCheckBox = acceptCheckBox;
        this.disagreeButton = disagreeButton;
        this.termsText = termsText;
    }
}
