// Stand-in for Media3's TrackSelectionParameters: the track types with overrides, the disabled types and the ignored text flags.
package app.tracks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TrackParameters {
    public final Set<Integer> overriddenTypes;
    public final Set<Integer> disabledTypes;
    public final int typeFlags;

    public TrackParameters(TrackParametersBuilder builder) {
        this.overriddenTypes = Collections.unmodifiableSet(new HashSet<>(builder.overriddenTypes));
        this.disabledTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTypes));
        this.typeFlags = builder.typeFlags;
    }
}
