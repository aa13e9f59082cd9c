// Stand-in for Media3 ExoPlayer: position and track selection parameters.
package app.engine;

import app.core.BasePlayback;
import app.playback.PlaybackController;
import app.tracks.TrackParameters;
import app.tracks.TrackParametersBuilder;

public abstract class MediaEngine extends BasePlayback implements PlaybackController {
    private TrackParameters trackParameters = new TrackParameters(new TrackParametersBuilder());

    public abstract long getPositionMs();

    public TrackParameters getTrackParameters() {
        return trackParameters;
    }

    /**
     * Only stores the value, while ExoPlayer also passes it to its track selector.
     */
    public void setTrackParameters(TrackParameters parameters) {
        trackParameters = parameters;
    }
}
