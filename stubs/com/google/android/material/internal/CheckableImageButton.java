// Stand-in for Material's CheckableImageButton: an ImageButton with the pressable switch.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {
    public boolean pressable = true;

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPressable(boolean pressable) {
        this.pressable = pressable;
    }

    /** A button that is not pressable never shows the pressed state. */
    @Override
    public void setPressed(boolean pressed) {
        if (pressable) {
            super.setPressed(pressed);
        }
    }
}
