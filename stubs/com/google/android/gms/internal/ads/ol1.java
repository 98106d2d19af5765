// Stand-in for the ad SDK's internal playback metrics listener that ll1 reports to: z = the active session's
// id, A = its metrics being built; finished metrics and finished session ids are kept.
package com.google.android.gms.internal.ads;

import android.media.metrics.PlaybackMetrics;

import java.util.ArrayList;

public final class ol1 implements pl1 {
    public String z;
    public PlaybackMetrics.Builder A;
    public s30 timeline;
    public xo1 period;
    public final ArrayList<PlaybackMetrics> finishedMetrics = new ArrayList<>();
    public final ArrayList<String> finishedSessions = new ArrayList<>();

    /** Ends the active session's metrics. */
    public void g() {
        if (A != null) {
            finishedMetrics.add(A.build());
        }
        A = null;
        z = null;
    }

    /** Records the timeline and period that the new active session plays. */
    public void h(s30 timeline, xo1 period) {
        this.timeline = timeline;
        this.period = period;
    }

    public void d(vk1 event, String sessionId) {
        finishedSessions.add(sessionId);
        if (sessionId.equals(z)) {
            g();
        }
    }
}
