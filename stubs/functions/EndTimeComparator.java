// Stand-in for a Media3 lambda class: the sort key end of a TimeRange.
package functions;

import com.google.common.base.Function;

import timing.TimeRange;

public final class EndTimeComparator implements Function<TimeRange, Long> {
    public EndTimeComparator(int kind) {
    }

    @Override
    public Long apply(TimeRange range) {
        return range.end;
    }
}
