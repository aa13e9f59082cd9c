// Stand-in for Media3 IllegalSeekPositionException (merged into this package by R8).
package com.google.android.gms.internal.ads;

public final class U2_2 extends RuntimeException {
}
