// Stand-in for Play Services Ads AdRequest.Builder: the network extras.
package z4;

import android.os.Bundle;

public class c_2 {
    public final Bundle extras = new Bundle();

    public c_2(int unused) {
    }

    // addNetworkExtrasBundle
    public c_2 q(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
