// Stand-in for Media3 BasePlayer: the command check of a player.
package app.core;

public abstract class BasePlayback {
    // Every command is available on the stand-in player.
    public boolean supportsCommand(int command) {
        return true;
    }
}
