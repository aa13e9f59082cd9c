/*
 * Supplies edge and start-offset values from a CarouselLayoutManager, with one formula per method
 * for kind 0 and another shared by every other kind. The constructor passes 0 to LayoutAxis for
 * kind 1 and 1 for any other kind, so kind 2 and up match kind 1 in the edge methods but not in
 * the superclass argument.
 */
package app.carousel;

import app.db.LayoutAxis;
import app.recycler.RecyclerLayoutManager;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutHelper extends LayoutAxis {

    public final int kind;
    public final CarouselLayoutManager manager;

    public CarouselLayoutHelper(CarouselLayoutManager manager, int kind) {
        super(kind == 1 ? 0 : 1, 1);
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * Kind 0 returns o unchanged, and other kinds subtract D() from it.
     */
    @Override
    public final int bottomEdge() {
        switch (kind) {
            case 0:
                return this.manager.o;
            default: {
                RecyclerLayoutManager manager = this.manager;
                return manager.o - manager.D();
            }
        }
    }

    @Override
    public final int leftEdge() {
        switch (kind) {
            case 0:
                return this.manager.E();
            default:
                return 0;
        }
    }

    /**
     * Kind 0 subtracts F() from n, and other kinds return n itself.
     */
    @Override
    public final int rightEdge() {
        switch (kind) {
            case 0: {
                RecyclerLayoutManager manager = this.manager;
                return manager.n - manager.F();
            }
            default:
                return this.manager.n;
        }
    }

    /**
     * Only non-zero kinds can give a non-zero offset, and then only when D0() is true, which
     * yields n.
     */
    @Override
    public final int startOffset() {
        switch (kind) {
            case 0:
                return 0;
            default: {
                CarouselLayoutManager manager = this.manager;
                return manager.D0() ? manager.n : 0;
            }
        }
    }

    @Override
    public final int topEdge() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return this.manager.G();
        }
    }
}
