/*
 * Robolectric tests that feed ll1 vk1 events over a one-period timeline and check its c and f and
 * what the ol1 listener records.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ll1Test {
    /**
     * Every xo1 below uses this uid, so the tests vary only window sequence numbers and ad
     * indexes.
     */
    private static final Object UID = "period";
    private final s30 timeline = new s30(new t10(UID, 0, new u10(new Object())));
    private final ll1 sessions = new ll1();
    private final ol1 listener = new ol1();

    {
        // Set in the instance initializer, before any test method runs.
        sessions.d = listener;
    }

    private void play(xo1 period) {
        sessions.c(new vk1(timeline, 0, period));
    }

    @Test
    public void sessionIsReusedForSamePeriodAndMadeForAnother() {
        String first = sessions.a(timeline, new xo1(UID, 0));
        assertEquals(first, sessions.a(timeline, new xo1(UID, 0)));
        // Content at sequence 1, and the ad at group 0 index 0 in sequence 0, each need a new id.
        assertNotEquals(first, sessions.a(timeline, new xo1(UID, 1)));
        assertNotEquals(first, sessions.a(timeline, new xo1(UID, 0, 0, 0)));
    }

    @Test
    public void activeSessionIsReportedOnce() {
        xo1 content = new xo1(UID, 0);
        play(content);
        assertEquals(sessions.f, listener.z);
        assertSame(content, listener.period);
        Object metrics = listener.A;
        // Replaying the same period must keep the same A builder and finish no metrics.
        play(content);
        assertSame(metrics, listener.A);
        assertTrue(listener.finishedMetrics.isEmpty());
    }

    @Test
    public void emptyTimelineEndsActiveSessionAndOlderSequencesAreIgnored() {
        sessions.c(new vk1(s30.a, 0, null));
        assertTrue(sessions.c.isEmpty());
        play(new xo1(UID, 3));
        sessions.d(new vk1(s30.a, 0, null), 0);
        assertNull(sessions.f);
        // Sequence 2 is older than the sequence 3 already played; c should still hold one session.
        play(new xo1(UID, 2));
        assertEquals(1, sessions.c.size());
        play(new xo1(UID, 4));
        assertEquals(1, listener.finishedMetrics.size());
    }

    @Test
    public void finishedSessionIsReportedAndNextBecomesActive() {
        play(new xo1(UID, 0));
        String first = sessions.f;
        sessions.d(new vk1(timeline, 0, new xo1(UID, 1)), 0);
        assertEquals(List.of(first), listener.finishedSessions);
        assertEquals(1, listener.finishedMetrics.size());
        assertEquals(0, sessions.g);
        assertNotEquals(first, sessions.f);
        assertEquals(sessions.f, listener.z);
        play(new xo1(UID, 0));
        assertEquals(1, sessions.c.size());
    }

    @Test
    public void adEventMarksContentSessionAndEndsWhenContentResumes() {
        play(new xo1(UID, 0, 0, 0));
        String ad = sessions.f;
        assertNull(listener.z);
        // xo1(UID, 0, 0) is content at sequence 0 with next ad group 0; its kl1 is expected to
        // have e set, beside the ad's session.
        String content = sessions.a(timeline, new xo1(UID, 0, 0));
        assertTrue(((kl1) sessions.c.get(content)).e);
        assertEquals(2, sessions.c.size());
        // For the ad session (c = 0, d = group 0 ad 0), kl1.a on this content event at sequence 0
        // with e = -1 returns true, so the ad session is expected to finish.
        sessions.d(new vk1(timeline, 0, new xo1(UID, 0)), 0);
        assertEquals(List.of(ad), listener.finishedSessions);
        assertEquals(content, sessions.f);
        assertEquals(content, listener.z);
    }

    @Test
    public void finishingAllReportsOnlyCreatedSessions() {
        play(new xo1(UID, 0));
        String created = sessions.f;
        // Sequence 1 only gets an id here and is never played, so it must not show up among the
        // finished sessions.
        sessions.a(timeline, new xo1(UID, 1));
        sessions.b(new vk1(timeline, 0, null));
        assertTrue(sessions.c.isEmpty());
        assertNull(sessions.f);
        assertEquals(List.of(created), listener.finishedSessions);
        assertEquals(1, listener.finishedMetrics.size());
    }
}
