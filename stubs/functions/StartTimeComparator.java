// Stand-in for a Media3 lambda class: the sort key start of a TimeRange (kind is the merged lambda's number).
package functions;

import com.google.common.base.Function;

import timing.TimeRange;

public final class StartTimeComparator implements Function<TimeRange, Long> {
    public final int kind;

    public StartTimeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Long apply(TimeRange range) {
        return range.start;
    }
}
