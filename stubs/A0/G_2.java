// Stand-in for the Media3 condition "internal player released" that ExoPlayerImplInternal waits on.
package A0;

public final class G_2 {
    public G_2(int kind, Object internalPlayer) {
    }
}
