// Stand-in for the ad SDK's internal metrics helper: sets the player's version.
package com.google.android.gms.internal.ads;

import android.media.metrics.PlaybackMetrics;

public final class nl1 {
    public static PlaybackMetrics.Builder e(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.0");
    }
}
