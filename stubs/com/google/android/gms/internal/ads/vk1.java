// Stand-in for the ad SDK's internal playback event: b = timeline, c = window index, d = period id (null allowed).
package com.google.android.gms.internal.ads;

public final class vk1 {
    public final s30 b;
    public final int c;
    public final xo1 d;

    public vk1(s30 b, int c, xo1 d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
