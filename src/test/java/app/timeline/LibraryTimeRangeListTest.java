/*
 * Tests TimeRangeList on four overlapping ranges built by list(). add keeps ranges ordered by
 * start, and get returns the contents that cover a time. The transition queries find the nearest
 * boundary after or before a time, and removeBefore drops ranges that end before a cutoff. add
 * rejects an unset start.
 */
package app.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import timing.TimeRange;

/** Plain JVM: TimeRangeList uses no Android. Ranges a [0,10), b [5,15), c [5,8), d [5,20). */
public class LibraryTimeRangeListTest {
    private static final long UNSET = -9223372036854775807L;

    private static TimeRangeList list() {
        TimeRangeList list = new TimeRangeList();
        // Each TimeRange takes content, start and duration, so b (5, 10) covers [5,15) and c (5,
        // 3) covers [5,8).
        list.add(new TimeRange("b", 5, 10), 0);
        list.add(new TimeRange("a", 0, 10), 0);
        list.add(new TimeRange("c", 5, 3), 0);
        list.add(new TimeRange("d", 5, 15), 0);
        return list;
    }

    @Test
    public void addKeepsStartOrderAndGetSortsLongerFirst() {
        TimeRangeList list = list();
        StringBuilder order = new StringBuilder();
        for (Object range : list.ranges) {
            order.append(((TimeRange) range).content);
        }
        // Equal starts stay in insertion order.
        assertEquals("abcd", order.toString());
        assertEquals(Arrays.asList("a", "d", "b", "c"), list.get(6));
        // Ranges are half-open, so at 10 range a has ended, leaving d and b.
        assertEquals(Arrays.asList("d", "b"), list.get(10));
        assertTrue(list.get(-1).isEmpty());
        assertTrue(list.get(20).isEmpty());
        // add reports whether periodId lies in [start, end).
        assertTrue(list.add(new TimeRange("e", 30, 5), 30));
        // f starts at 30 and lasts 5, so 35 is its exclusive end and add returns false.
        assertFalse(list.add(new TimeRange("f", 30, 5), 35));
    }

    @Test
    public void transitionsOnOverlappingRanges() {
        TimeRangeList list = list();
        assertEquals(5, list.nextTransition(0));
        // From 6, the nearest later boundary among the starts and the ends 8, 10, 15 and 20 is c's
        // end at 8.
        assertEquals(8, list.nextTransition(6));
        assertEquals(20, list.nextTransition(15));
        // Past the last end, 20, nextTransition returns Long.MIN_VALUE, and previousTransition
        // returns UNSET when no boundary lies before the given time.
        assertEquals(Long.MIN_VALUE, list.nextTransition(20));
        assertEquals(5, list.previousTransition(6));
        assertEquals(10, list.previousTransition(12));
        assertEquals(UNSET, list.previousTransition(-1));
        list.clear();
        assertEquals(UNSET, list.previousTransition(6));
        assertTrue(list.get(6).isEmpty());
    }

    @Test
    public void removeBeforeDropsOnlyRangesWhollyBefore() {
        TimeRangeList list = list();
        list.removeBefore(10);
        // c [5,8) goes; a [0,10) ends exactly at 10 and stays.
        assertEquals(Arrays.asList("a", "d", "b"), list.get(9));
        list.removeBefore(16);
        assertEquals(1, list.ranges.size());
        assertEquals(Arrays.asList("d"), list.get(16));
    }

    @Test(expected = IllegalArgumentException.class)
    public void addRejectsAnUnsetStart() {
        new TimeRangeList().add(new TimeRange("x", UNSET, 5), 0);
    }
}
