// Stand-in for the Play Services Ads (OMID) weak reference holder.
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;

public final class xq extends WeakReference<Object> {
    public xq(Object referent) {
        super(referent);
    }
}
