// Stand-in for the ad SDK's internal utilities: x turns microseconds into milliseconds.
package com.google.android.gms.internal.ads;

public final class tw0 {
    public static long x(long timeUs) {
        return timeUs / 1000;
    }
}
