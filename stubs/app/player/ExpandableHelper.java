// Stand-in for Media3's PlayerControlViewLayoutManager: the views it measures, compact mode and the overflow animators.
package app.player;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ExpandableHelper {
    public final View containerView;
    public View centerView;
    public View startView;
    public View endView;
    public View bottomView;
    public boolean compactMode;
    public final Animator expandAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final Animator collapseAnimator = ValueAnimator.ofFloat(1f, 0f);

    public ExpandableHelper(View containerView) {
        this.containerView = containerView;
    }

    public void resetAnimations() {
        expandAnimator.cancel();
        collapseAnimator.cancel();
    }

    /** A view's width plus its left and right margins; 0 for no view. */
    public static int widthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
