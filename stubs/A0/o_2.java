// Stand-in for Media3 ExoPlayer.Builder: r marks it used.
package A0;

import android.content.Context;

public final class o_2 {
    public boolean r;

    public o_2(Context context) {
    }
}
