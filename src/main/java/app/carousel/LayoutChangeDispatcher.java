/*
 * Routes view layout changes to one of four reactions chosen by kind, each casting target to the
 * type it needs: a carousel manager, a camera PreviewView, an AnchoredPopup or an
 * ExpandableHelper. Kind 0 reacts to any bounds change, and kinds 1 and 2 react only to size
 * changes. The default case recomputes a compact mode on every call. Follow-up work is queued with
 * view.post, so it runs after the current layout callback returns rather than inside it.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.common.TaskRunnable;
import app.player.AnchoredPopup;
import app.player.ExpandableHelper;
import app.player.PopupRunnable;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    /**
     * Values other than 0, 1 and 2 all take the ExpandableHelper branch, and target must match the
     * kind or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LayoutChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object target = this.target;
        switch (kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // Any moved or resized edge counts, so a pure shift from (0, 0, 100, 50) to (10,
                // 0, 110, 50) still posts the task.
                boolean isSameSize = (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom);
                if (!isSameSize) {
                    view.post(new TaskRunnable(3, carouselLayoutManager));
                    break;
                }
                break;
           case 1:
                PreviewView previewView = (PreviewView) target;
                // Compares only widths and heights, so that same shift keeps width 100 and height
                // 50 and skips the calls.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    previewView.a();
                    com.bumptech.glide.c_2.checkMainThread();
                    previewView.getViewPort();
                }
                break;
            case 2:
                AnchoredPopup anchoredPopup = (AnchoredPopup) target;
                anchoredPopup.getClass();
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popupWindow = anchoredPopup.popupWindow;
                    if (popupWindow.isShowing()) {
                        anchoredPopup.resizePopup();
                        int width = anchoredPopup.getWidth() - popupWindow.getWidth();
                        int margin = anchoredPopup.popupMargin;
                        // x is the anchoredPopup width minus the popup width minus the margin, and
                        // y is minus the popup height minus the margin. For example, 400 − 150 − 8
                        // = 242 and −100 − 8 = −108. The two −1 values leave the popup's size as
                        // it is.
                        popupWindow.update(view, width - margin, -popupWindow.getHeight() - margin, -1, -1);
                    }
                }
                break;

           default:
                ExpandableHelper expandableHelper = (ExpandableHelper) target;
                View containerView = expandableHelper.containerView;
                // Space inside the container's padding, which is compared below with what the
                // child views need.
                int availableWidth = containerView.getWidth() - containerView.getPaddingLeft() - containerView.getPaddingRight();
                int availableHeight = containerView.getHeight() - containerView.getPaddingBottom() - containerView.getPaddingTop();
                View centerView = expandableHelper.centerView;
                int centerWidth = ExpandableHelper.widthWithMargins(centerView);
                int horizontalPadding = (centerView != null) ? centerView.getPaddingLeft() + centerView.getPaddingRight() : 0;
                int centerContentWidth = centerWidth - horizontalPadding;
                int height = 0;
                if (centerView != null) {
                    height = centerView.getHeight();
                    ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        height += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int verticalPadding = centerView != null ? centerView.getPaddingBottom() + centerView.getPaddingTop() : 0;
                int centerContentHeight = height - verticalPadding;
                View startView = expandableHelper.startView;
                int startWidth = ExpandableHelper.widthWithMargins(startView);
                int requiredWidth = ExpandableHelper.widthWithMargins(expandableHelper.endView) + startWidth;
                View bottomView = expandableHelper.bottomView;
                int bottomHeight = 0;
                if (bottomView != null) {
                    bottomHeight = bottomView.getHeight();
                    ViewGroup.LayoutParams bottomLayoutParams = bottomView.getLayoutParams();
                    if (bottomLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams bottomMarginParams = (ViewGroup.MarginLayoutParams) bottomLayoutParams;
                        bottomHeight += bottomMarginParams.topMargin + bottomMarginParams.bottomMargin;
                    }
                }
                // The required width is the larger of the centre content width and the start plus
                // end widths, margins included.
                requiredWidth = Math.max(centerContentWidth, requiredWidth);
                // Ties count as compact. For example, 344 available against 220 required fits, and
                // height 200 against 80 + 2 × 48 = 176 fits, so compact is false. With a height of
                // 170 it becomes true.
                boolean compact = (availableWidth <= requiredWidth || availableHeight <= centerContentHeight + (bottomHeight * 2));
                // Only a change of mode posts PopupRunnable kind 1, so repeated layouts with the
                // same outcome post nothing here.
                if (expandableHelper.compactMode != compact) {
                    expandableHelper.compactMode = compact;
                    view.post(new PopupRunnable(expandableHelper, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                boolean isCompact = expandableHelper.compactMode;
                // A width change in non-compact mode posts kind 2 as well, even right after kind 1
                // was posted for a switch out of compact.
                if (!isCompact && widthChanged) {
                    view.post(new PopupRunnable(expandableHelper, 2));
                }
                break;
        }
    }
}
