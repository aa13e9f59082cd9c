// Stand-in for Play Services Ads AdRequest.Builder: network extras are taken and dropped, as no request is sent.
package z4;

import android.os.Bundle;

public class c_2 {
    public c_2(int unused) {
    }

    // addNetworkExtrasBundle
    public c_2 q(Bundle bundle) {
        return this;
    }
}
