// Stand-in for Media3 Player: the interface a PlayerView shows.
package app.playback;

public interface PlaybackController {
}
