// Stand-in for Media3's CuesWithTiming: content shown from start for duration, ending at end (times in microseconds).
package timing;

public final class TimeRange {
    public final Object content;
    public final long start;
    public final long duration;
    public final long end;

    public TimeRange(Object content, long start, long duration) {
        this.content = content;
        this.start = start;
        this.duration = duration;
        // An unset start or duration (-9223372036854775807L) leaves the end unset too.
        this.end = start == -9223372036854775807L || duration == -9223372036854775807L ? -9223372036854775807L : start + duration;
    }
}
