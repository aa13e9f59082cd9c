// Stand-in for a Media3 comparator lambda class (kind 11): TimeRanges by ascending start.
package shared;

import java.util.Comparator;

import timing.TimeRange;

public final class DefaultComparator implements Comparator<TimeRange> {
    public final int kind;

    public DefaultComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(TimeRange a, TimeRange b) {
        return Long.compare(a.start, b.start);
    }
}
