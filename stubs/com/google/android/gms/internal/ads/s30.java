// Stand-in for the ad SDK's internal timeline, built from its periods.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class s30 {
    public static final s30 a = new s30();
    private final HashMap<Object, t10> periods = new HashMap<>();

    public s30(t10... periods) {
        for (t10 period : periods) {
            this.periods.put(period.b, period);
        }
    }

    public boolean o() {
        return periods.isEmpty();
    }

    /** Fills the given period with the one of that uid. */
    public t10 n(Object uid, t10 period) {
        t10 found = periods.get(uid);
        period.b = found.b;
        period.c = found.c;
        period.f = found.f;
        return period;
    }
}
