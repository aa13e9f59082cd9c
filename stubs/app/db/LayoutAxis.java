// Stand-in for Material's CarouselOrientationHelper: the parent's edges along one orientation (0 horizontal, 1 vertical).
package app.db;

public abstract class LayoutAxis {
    public final int orientation;

    public LayoutAxis(int orientation, int unused) {
        this.orientation = orientation;
    }

    public abstract int bottomEdge();

    public abstract int leftEdge();

    public abstract int rightEdge();

    public abstract int startOffset();

    public abstract int topEdge();
}
