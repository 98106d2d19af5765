/*
 * Returns an object from h() chosen by index a: 0 wraps the owner's t, or a new m00 when t is
 * null, in a fresh i60 with bt.f; any other index returns t itself.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements lh1 {
    public final int a;
    public final n00 b;

    public o00(n00 b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object h() {
        int which = this.a;
        n00 owner = this.b;
        switch (which) {
            case 0: {
                c50 current = owner.t;
                if (current == null) {
                    return new i60(new m00(), bt.f);
                }
                return new i60(current, bt.f);
            }
            default:
                return owner.t;
        }
    }
}
