// Stand-in for Play Services Ads AdRequest: built from the request builder.
package H2;

import android.os.Bundle;

public class d_2 {
    public final Bundle extras;

    public d_2(z4.c_2 builder) {
        this.extras = new Bundle(builder.extras);
    }
}
