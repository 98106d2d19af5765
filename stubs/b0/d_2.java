// Stand-in for the platform-metrics helper (under its short name): m() starts a new builder.
package b0;

import android.media.metrics.PlaybackMetrics;

public final class d_2 {
    public static PlaybackMetrics.Builder m() {
        return new PlaybackMetrics.Builder();
    }
}
