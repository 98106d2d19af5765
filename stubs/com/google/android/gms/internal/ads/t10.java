// Stand-in for the ad SDK's internal timeline period: b = uid, c = window index, f = its ad state.
package com.google.android.gms.internal.ads;

public final class t10 {
    public Object b;
    public int c;
    public u10 f;

    public t10() {
    }

    public t10(Object b, int c, u10 f) {
        this.b = b;
        this.c = c;
        this.f = f;
    }
}
