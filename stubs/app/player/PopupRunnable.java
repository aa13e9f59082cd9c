// Stand-in for Media3 layout-manager lambdas: kind 1 applies compact mode (bottom bar hidden), kind 2 lays the container out again after a width change.
package app.player;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final ExpandableHelper helper;
    public final int kind;

    public PopupRunnable(ExpandableHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (helper.bottomView != null) {
                helper.bottomView.setVisibility(helper.compactMode ? View.GONE : View.VISIBLE);
            }
        } else {
            helper.containerView.requestLayout();
        }
    }
}
