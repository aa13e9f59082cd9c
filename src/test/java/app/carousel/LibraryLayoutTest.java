/*
 * Robolectric tests of the carousel layout helpers and of LayoutChangeDispatcher. The first test
 * lays out a padded 100 by 50 RecyclerView and checks the edges each kind reports, the debug
 * decoration's stroke width, and that a kind 0 dispatcher requests a new layout. The second feeds
 * a kind 3 dispatcher a series of container sizes and follows ExpandableHelper's compact mode and
 * its bottom view. Work the code posts runs only when the main looper is idled.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.db.LayoutAxis;
import app.player.ExpandableHelper;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.search.img.content.audio.reverse.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryLayoutTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Besides the four edges, each call requires a start offset of 0.
     */
    private static void assertEdges(LayoutAxis axis, int left, int right, int top, int bottom) {
        assertEquals(left, axis.leftEdge());
        assertEquals(right, axis.rightEdge());
        assertEquals(top, axis.topEdge());
        assertEquals(bottom, axis.bottomEdge());
        assertEquals(0, axis.startOffset());
    }

    @Test
    public void carouselEdgesPerKindAndRelayoutOnMove() {
        RecyclerView list = new RecyclerView(activity);
        list.setPadding(1, 2, 3, 4);
        CarouselLayoutManager vertical = new CarouselLayoutManager(1);
        list.setLayoutManager(vertical);
        list.layout(0, 0, 100, 50);

        // Kind 0 (vertical) takes the left and right paddings, kinds 1 and 2 the top and bottom ones.
        assertFalse(vertical.C0());
        // With padding 1, 2, 3, 4 on a 100 by 50 layout, left is the left padding 1 and right is
        // 100 minus the right padding 3, which gives 97, while top and bottom stay at the full 0
        // and 50.
        assertEdges(vertical.q, 1, 97, 0, 50);
        CarouselLayoutHelper horizontal = new CarouselLayoutHelper(vertical, 1);
        // For kind 1, top is the top padding 2 and bottom is 50 minus the bottom padding 4, which
        // gives 46, while left and right stay at the full 0 and 100.
        assertEdges(horizontal, 0, 100, 2, 46);
        assertEdges(new CarouselLayoutHelper(vertical, 2), 0, 100, 2, 46);
        assertTrue(new CarouselLayoutManager(0).C0());

        // The debug decoration takes its stroke width from the pinned dimension.
        CarouselItemDecoration decoration = new CarouselItemDecoration();
        decoration.drawOver(new Canvas(), list);
        assertEquals(activity.getResources().getDimension(R.dimen.carousel_debug_keyline_width), decoration.paint.getStrokeWidth(), 0f);

        // Kind 0: a move with the same size still asks the carousel for a new layout.
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        assertFalse(list.isLayoutRequested());
        // The old bounds 0..100 and the new bounds 10..110 differ only in position: the width
        // stays 100 and the height 50.
        new LayoutChangeDispatcher(0, vertical).onLayoutChange(host, 10, 0, 110, 50, 0, 0, 100, 50);
        // The relayout request is posted, so the looper has to be idled before it can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isLayoutRequested());
    }

    private View sized(int width, int height) {
        View view = new View(activity);
        view.layout(0, 0, width, height);
        return view;
    }

    @Test
    public void compactModeFollowsTheRoomLeft() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ExpandableHelper helper = new ExpandableHelper(container);
        helper.centerView = sized(320, 200);
        helper.startView = sized(150, 10);
        helper.endView = sized(150, 10);
        helper.bottomView = sized(10, 100);
        LayoutChangeDispatcher dispatcher = new LayoutChangeDispatcher(3, helper);

        // At 400 by 500 the height is above 200 plus twice 100, which is 400, and the width is
        // above the centre's 320, so compact mode stays off.
        container.layout(0, 0, 400, 500);
        dispatcher.onLayoutChange(container, 0, 0, 400, 500, 0, 0, 400, 500);
        assertFalse(helper.compactMode);

        // Height 400 against centre 200 plus twice the bottom bar's 100 is compact.
        container.layout(0, 0, 400, 400);
        dispatcher.onLayoutChange(container, 0, 0, 400, 400, 0, 0, 400, 500);
        assertTrue(helper.compactMode);
        // The bottom view's visibility change is posted, so the looper is idled before the
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, helper.bottomView.getVisibility());

        // Width 320 equals the centre's 320, so it stays compact; 401 x 500 leaves compact mode.
        container.layout(0, 0, 320, 500);
        dispatcher.onLayoutChange(container, 0, 0, 320, 500, 0, 0, 400, 400);
        assertTrue(helper.compactMode);
        container.layout(0, 0, 401, 500);
        dispatcher.onLayoutChange(container, 0, 0, 401, 500, 0, 0, 320, 500);
        assertFalse(helper.compactMode);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, helper.bottomView.getVisibility());
    }
}
