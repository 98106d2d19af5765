// Stand-in for the ad SDK's internal playback session: a = id, b = window index, c = window sequence number (-1
// until known), d = the period when it is an ad, e = created, f = reported active, g = owner.
package com.google.android.gms.internal.ads;

public final class kl1 {
    public final String a;
    public final int b;
    public long c;
    public final xo1 d;
    public boolean e;
    public boolean f;
    public final ll1 g;

    public kl1(ll1 g, String a, int b, xo1 period) {
        this.g = g;
        this.a = a;
        this.b = b;
        this.c = period == null ? -1L : period.d;
        this.d = period != null && period.b() ? period : null;
    }

    /** Whether the session is over at the event. */
    public boolean a(vk1 event) {
        xo1 period = event.d;
        if (period == null) {
            return b != event.c;
        }
        if (c == -1L) {
            return false;
        }
        if (period.d > c) {
            return true;
        }
        if (d == null || period.d < c) {
            return false;
        }
        if (period.b()) {
            return period.b > d.b || (period.b == d.b && period.c > d.c);
        }
        return period.e == -1 || period.e > d.b;
    }
}
