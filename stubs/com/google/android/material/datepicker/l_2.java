// Stand-in for a Material date picker class whose H() never returns (the caller follows it with throw null).
package com.google.android.material.datepicker;

public class l_2 {
    public void H() {
        throw new IllegalStateException("Date picker action is not available");
    }
}
