// Stand-in for the ad SDK's internal media period id: a = period uid, b = ad group index and c = ad index in
// the group (both -1 for content), d = window sequence number, e = next ad group for content (-1 none).
package com.google.android.gms.internal.ads;

public final class xo1 {
    public final Object a;
    public final int b;
    public final int c;
    public final long d;
    public final int e;

    public xo1(Object a, long d, int e) {
        this(a, -1, -1, d, e);
    }

    public xo1(Object a, long d) {
        this(a, -1, -1, d, -1);
    }

    public xo1(Object a, int b, int c, long d) {
        this(a, b, c, d, -1);
    }

    private xo1(Object a, int b, int c, long d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public boolean b() {
        return b != -1;
    }
}
