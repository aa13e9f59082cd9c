/*
 * Draws debug keylines over a RecyclerView laid out by a CarouselLayoutManager, one line per entry
 * in items, coloured from a fixed blend of two colours. Whether each line runs vertically at x = 0
 * or horizontally at y = 0 depends on the manager's C0(), and its span comes from edges of the
 * manager's q.
 */
package app.carousel;

import com.search.img.content.audio.reverse.video.R;

import app.graphics.ColorHelper;
import app.recycler.RecyclerDecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends RecyclerDecoration {

    /**
     * Shared by all lines. drawOver resets both its width, from a dimension resource, and its
     * colour, so the constructor's width of 5 and its colour only last until the first draw.
     */
    public final Paint paint = new Paint();

    public final List items =
            Collections.unmodifiableList(new ArrayList<>());

    public CarouselItemDecoration() {
        paint.setStrokeWidth(5f);
        paint.setColor(-65281);
    }

    @Override
    public final void drawOver(Canvas c, RecyclerView parent) {

        paint.setStrokeWidth(parent.getResources()
                .getDimension(R.dimen.carousel_debug_keyline_width));

        for (Keyline keyline : (List<Keyline>) items) {
            ThreadLocal colorCache = ColorHelper.tempArray;
            // blend of the two debug colours at fraction 0
            float fraction = 1.0F - 0.0F;
            // Fraction is 1 for the first colour and 0 for the second, so each channel works out
            // as, for red, red(-65281) × 1 + red(-16776961) × 0. The paint ends up with exactly
            // the channels of -65281.
            float alpha = Color.alpha(-65281) * fraction;
            float blendedAlpha = Color.alpha(-16776961) * 0.0F + alpha;
            float red = Color.red(-65281) * fraction;
            float blendedRed = Color.red(-16776961) * 0.0F + red;
            float green = Color.green(-65281) * fraction;
            float blendedGreen = Color.green(-16776961) * 0.0F + green;
            float blue = Color.blue(-65281) * fraction;
            paint.setColor(Color.argb((int) blendedAlpha, (int) blendedRed, (int) blendedGreen,
                    (int) (Color.blue(-16776961) * 0.0F + blue)));

            // Each getLayoutManager() cast needs a CarouselLayoutManager in parent, or drawing
            // fails with ClassCastException.
            if (((CarouselLayoutManager) parent.getLayoutManager()).C0()) {
                float top = ((CarouselLayoutManager) parent.getLayoutManager()).q.topEdge();
                float bottom = ((CarouselLayoutManager) parent.getLayoutManager()).q.bottomEdge();

                c.drawLine(0f, top, 0f, bottom, paint);
            } else {
                float left = ((CarouselLayoutManager) parent.getLayoutManager()).q.leftEdge();
                float right = ((CarouselLayoutManager) parent.getLayoutManager()).q.rightEdge();

                c.drawLine(left, 0f, right, 0f, paint);
            }
        }
    }
}
