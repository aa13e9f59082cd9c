/*
 * Stores time ranges in a list kept sorted by start time. It answers which ranges cover a
 * timestamp and where the nearest boundaries lie on either side of it. add keeps the order by
 * inserting each range after all ranges with an equal or earlier start. The queries and
 * removeBefore rely on that order to stop scanning at the first range that starts after the
 * queried time.
 */
package app.timeline;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import functions.EndTimeComparator;
import functions.StartTimeComparator;

import timing.TimeRange;

import java.util.ArrayList;

public final class TimeRangeList implements TimeRangeIndex {
  public final ArrayList ranges;
  /**
   * Sorts ascending on the first function's result and breaks ties on the second function's result
   * in descending order; get applies it to its matches.
   */
  public static final Ordering ORDER = Ordering.natural().onResultOf(new StartTimeComparator(19)).compound(Ordering.natural().onResultOf(new EndTimeComparator(19)).reverse());

  public TimeRangeList() {
    super();
    this.ranges = new ArrayList<>();
  }

  @Override
  public final ImmutableList get(long timeMs) {
    if (this.ranges.isEmpty()) {
      return ImmutableList.of();
    }
    if (timeMs < ((TimeRange) this.ranges.get(0)).start) {
      return ImmutableList.of();
    }

    ArrayList find = new ArrayList<>();

    for (int index = 0; index < this.ranges.size(); index++) {
      final TimeRange lastRange = (TimeRange) this.ranges.get(index);
      if (timeMs >= lastRange.start && timeMs < lastRange.end) {
        find.add(lastRange);
      }
      if (timeMs < lastRange.start) {
        break;
      }
    }
    ImmutableList sorted = ImmutableList.sortedCopyOf(ORDER, find);
    ImmutableList.Builder period = ImmutableList.builder();

    for (int i = 0; i < sorted.size(); i++) {
      final TimeRange aRange = (TimeRange) sorted.get(i);
      period.add(aRange.content);
    }
    return period.build();
  }

  @Override
  public final boolean add(TimeRange range, long periodId) {
    long start = range.start;
    Preconditions.checkArgument(start != -9223372036854775807L);
    Preconditions.checkArgument(range.duration != -9223372036854775807L);
    // Tells whether periodId falls inside the new range, using the same half-open test as get.
    boolean active = start <= periodId && periodId < range.end;

    // Insert after the last range that starts no later than this one
    for (int index = this.ranges.size() - 1; index >= 0; index--) {
      // Example: with starts 0, 5 and 10, a new start of 5 lands at index 2, after the existing 5.
      if (start >= ((TimeRange) this.ranges.get(index)).start) {
        this.ranges.add(index + 1, range);
        return active;
      }
    }
    this.ranges.add(0, range);
    return active;
  }

  @Override
  public final long nextTransition(long timeMs) {
    long next = -9223372036854775807L;
    int index = 0;
    while (index < this.ranges.size()) {
      final long currentStart = ((TimeRange) this.ranges.get(index)).start;
      final long endTime = ((TimeRange) this.ranges.get(index)).end;
      // The first future start bounds every later start, so it is weighed against the ends
      // gathered so far and the scan stops.
      if (timeMs < currentStart) {
        if (next == -9223372036854775807L) {
          next = currentStart;
        } else {
          next = Math.min(next, currentStart);
        }
        break;
      }
      // Example: ranges 0-10, 3-7 and 12-15 at time 5 collect ends 10 and 7, then start 12, which
      // gives 7.
      if (timeMs < endTime) {
        if (next == -9223372036854775807L) {
          next = endTime;
        } else {
          next = Math.min(next, endTime);
        }
      }
      index++;
    }
    if (next != -9223372036854775807L) {
      return next;
    } else {
      return Long.MIN_VALUE;
    }
  }

  @Override
  public final void clear() {
    this.ranges.clear();
  }

  @Override
  public final long previousTransition(long timeMs) {
    if (this.ranges.isEmpty()) {
      return -9223372036854775807L;
    }
    // No range has started yet, so there is no earlier boundary.
    if (timeMs < ((TimeRange) this.ranges.get(0)).start) {
      return -9223372036854775807L;
    }
    long previous = ((TimeRange) this.ranges.get(0)).start;
    int index = 0;
    while (index < this.ranges.size()) {
      final long start = ((TimeRange) this.ranges.get(index)).start;
      final long endTime = ((TimeRange) this.ranges.get(index)).end;
      // Example: ranges 0-10, 3-7 and 12-15 at time 8 give start 0, then end 7, then stop at start
      // 12, returning 7.
      if (endTime <= timeMs) {
        previous = Math.max(previous, endTime);
      } else {
        if (start > timeMs) {
          break;
        }
        previous = Math.max(previous, start);
      }
      index++;
    }
    return previous;
  }

  @Override
  public final void removeBefore(long timeMs) {
    for (int index = 0; index < this.ranges.size(); index++) {
      final long currentStart = ((TimeRange) this.ranges.get(index)).start;
      // A range that ends exactly at timeMs is kept; only ranges whose start and end are both
      // strictly earlier are removed.
      if (timeMs > currentStart && timeMs > ((TimeRange) this.ranges.get(index)).end) {
        this.ranges.remove(index);
        // Steps back so the element that shifted into this slot is not skipped.
        index--;
      } else if (timeMs < currentStart) {
        break;
      }
    }
  }
}
