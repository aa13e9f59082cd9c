// Stand-in for the Media3 listener event sent when the player's release times out.
package q;

public final class b_2 {
    public b_2(int kind) {
    }
}
