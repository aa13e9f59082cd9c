/*
 * Abstract ConstraintLayout base that also implements ConstraintTarget; it can only be built from
 * code, because the constructor passes no attribute set.
 */
package app.layout;

import android.content.Context;

import widget.ConstraintTarget;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ConstraintTarget {

    public static final int DEFAULT_STATE = 0;

    protected BaseConstraintLayout(Context context) {
        super(context, null);
    }
}
