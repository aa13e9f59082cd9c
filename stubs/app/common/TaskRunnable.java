// Stand-in for a Material lambda class posted by layout listeners (kind 3): asks a CarouselLayoutManager for a relayout.
package app.common;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class TaskRunnable implements Runnable {
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((CarouselLayoutManager) target).requestLayout();
    }
}
