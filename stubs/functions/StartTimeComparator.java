// Stand-in for a Media3 lambda class: the sort key start of a TimeRange.
package functions;

import com.google.common.base.Function;

import timing.TimeRange;

public final class StartTimeComparator implements Function<TimeRange, Long> {
    public StartTimeComparator(int kind) {
    }

    @Override
    public Long apply(TimeRange range) {
        return range.start;
    }
}
