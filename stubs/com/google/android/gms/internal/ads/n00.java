// Stand-in for the ad SDK's internal owner of a listener: t holds it, null allowed.
package com.google.android.gms.internal.ads;

public final class n00 {
    public final c50 t;

    public n00(c50 t) {
        this.t = t;
    }
}
