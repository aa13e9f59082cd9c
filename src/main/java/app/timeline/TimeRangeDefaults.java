/*
 * Shares one DefaultComparator instance, built with argument 11, with its implementers.
 */
package app.timeline;

import shared.DefaultComparator;

public interface TimeRangeDefaults {
  DefaultComparator DEFAULT_COMPARATOR = new DefaultComparator(11);
}
