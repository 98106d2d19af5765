// Stand-in for the ad SDK's internal metrics helper: sets the player's name.
package com.google.android.gms.internal.ads;

import android.media.metrics.PlaybackMetrics;

public final class ml1 {
    public static PlaybackMetrics.Builder b(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AdPlayer");
    }
}
