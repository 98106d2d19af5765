// Stand-in for the ad SDK's internal executors: f runs its tasks on one background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class bt {
    public static final Executor f = Executors.newSingleThreadExecutor();
}
