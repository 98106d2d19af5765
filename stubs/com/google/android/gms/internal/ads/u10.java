// Stand-in for the ad SDK's internal ad state of a period: a(i) returns ad group i.
package com.google.android.gms.internal.ads;

public final class u10 {
    private final Object[] groups;

    public u10(Object... groups) {
        this.groups = groups;
    }

    public Object a(int index) {
        return groups[index];
    }
}
