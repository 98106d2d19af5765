// Stand-in for the ad SDK's internal listener paired with the executor it is called on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class i60 {
    public final c50 a;
    public final Executor b;

    public i60(c50 a, Executor b) {
        this.a = a;
        this.b = b;
    }
}
