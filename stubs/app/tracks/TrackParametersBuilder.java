// Stand-in for Media3's TrackSelectionParameters.Builder: clearType = clearOverridesOfType, applyType = setTrackTypeDisabled(type, false), typeFlags = ignored text selection flags.
package app.tracks;

import java.util.HashSet;
import java.util.Set;

public final class TrackParametersBuilder {
    public final Set<Integer> overriddenTypes = new HashSet<>();
    public final Set<Integer> disabledTypes = new HashSet<>();
    public int typeFlags;

    /** Starts from the defaults: no overrides, no disabled types, no ignored flags. */
    public TrackParametersBuilder() {
    }

    public TrackParametersBuilder(TrackParameters parameters) {
        overriddenTypes.addAll(parameters.overriddenTypes);
        disabledTypes.addAll(parameters.disabledTypes);
        typeFlags = parameters.typeFlags;
    }

    public TrackParametersBuilder clearType(int trackType) {
        overriddenTypes.remove(trackType);
        return this;
    }

    public TrackParametersBuilder applyType(int trackType) {
        disabledTypes.remove(trackType);
        return this;
    }
}
