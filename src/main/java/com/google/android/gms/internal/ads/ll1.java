/*
 * Keeps a set of sessions, each a kl1 stored in map c under a random id, and decides which one is
 * active as events arrive. Every lookup goes through e, which reuses the matching session with the
 * lowest sequence number or creates a new one. Events come in through c, which creates and marks
 * sessions and reports the active one once, through d, which drops the sessions that kl1.a matches
 * and then reselects through g, and through b, which drops all sessions. Finishing the active
 * session through f stores its sequence in g. After that, events whose sequence is below the
 * active session's, or below g + 1 when there is none, are ignored. Methods a, b, c and d lock on
 * this instance, and e, f and g are called from inside them.
 */
package com.google.android.gms.internal.ads;

import android.util.Base64;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public final class ll1 {
    /**
     * One shared generator for every instance; each new session id is 12 of its bytes.
     */
    public static final Random h = new Random();
    public pl1 d;
    /**
     * Id of the active session, or null; f clears it and c or g set it again.
     */
    public String f;
    public final y20 a = new y20();
    public final t10 b = new t10();
    /**
     * Session id to kl1. e is the only place that inserts; b and d remove.
     */
    public final HashMap c = new HashMap<>();
    public s30 e = s30.a;
    /**
     * Sequence of the last session finished by f; stays -1 until one with a known sequence is
     * finished.
     */
    public long g = -1L;

    /**
     * The window index passed to e is field c of period b, which timeline.n has just filled, so a
     * matching session is created if none exists.
     */
    public final synchronized String a(s30 timeline, xo1 periodId) {
        return e(timeline.n(periodId.a, b).c, periodId).a;
    }

    /**
     * The active session is finished before the map is emptied so that g keeps its sequence; only
     * sessions whose e flag is set are reported as removed.
     */
    public final void b(vk1 event) {
        synchronized (this) {
            String activeId = this.f;
            if (activeId != null) {
                kl1 activeSession = (kl1) this.c.get(activeId);
                activeSession.getClass();
                f(activeSession);
            }
            Iterator it = this.c.values().iterator();
            while (it.hasNext()) {
                kl1 session = (kl1) it.next();
                it.remove();
                if (session.e) {
                    pl1 listener = this.d;
                    if (listener != null) {
                        String sessionId = session.a;
                        ((ol1) listener).d(event, sessionId);
                    }
                }
            }
        }
    }

    /**
     * Listener d must be set before this runs, since getClass on null throws.
     */
    public final void c(vk1 event) {
        synchronized (this) {
            pl1 listener = this.d;
            listener.getClass();
            if (event.b.o()) {
                return;
            }
            xo1 periodId = event.d;
            if (periodId != null) {
                kl1 activeSession = (kl1) this.c.get(this.f);
                long minSequence;
                // Minimum sequence: the active session's own, or g + 1 when there is no active
                // session or its sequence is -1. With g = 4 and no active session, a period with d
                // = 3 is dropped.
                if (activeSession == null || (minSequence = activeSession.c) == -1L) {
                    minSequence = this.g + 1L;
                }
                if (periodId.d < minSequence) {
                    return;
                }
                kl1 currentSession = (kl1) this.c.get(this.f);
                // An active session that has no sequence yet holds off events from any other
                // window.
                if (currentSession != null && currentSession.c == -1L && currentSession.b != event.c) {
                    return;
                }
            }
            kl1 session = e(event.c, event.d);
            // The first session seen while none is active becomes the active one.
            if (this.f == null) {
                this.f = session.a;
            }
            xo1 eventPeriod = event.d;
            // For a period whose b() is true, a second session keyed by the three-argument period
            // built from fields a, d and b is also found or created and flagged.
            if (eventPeriod != null && eventPeriod.b()) {
                xo1 contentPeriod = new xo1(eventPeriod.a, eventPeriod.d, eventPeriod.b);
                kl1 contentSession = e(event.c, contentPeriod);
                if (!contentSession.e) {
                    contentSession.e = true;
                    s30 timeline = event.b;
                    timeline.n(event.d.a, this.b);
                    this.b.f.a(event.d.b).getClass();
                    Math.max(0L, tw0.x(0L) + tw0.x(0L));
                }
            }
            if (!session.e) {
                session.e = true;
            }
            // Flag f makes the listener hear about each session once, and only while it is the
            // active one; its g, z, A and h are touched only when the period is null or b() is
            // false.
            if (session.a.equals(this.f) && !session.f) {
                session.f = true;
                String sessionId = session.a;
                ol1 statsListener = (ol1) this.d;
                statsListener.getClass();
                xo1 sessionPeriod = event.d;
                if (sessionPeriod == null || !sessionPeriod.b()) {
                    statsListener.g();
                    statsListener.z = sessionId;
                    statsListener.A = nl1.e(ml1.b(b0.d_2.m()));
                    statsListener.h(event.b, event.d);
                }
            }
        }
    }

    /**
     * Each session that kl1.a matches is removed. If it is the active one it is finished first,
     * and it is reported only if its e flag is set. Then g picks the new active session.
     */
    public final synchronized void d(vk1 event, int reason) {
        pl1 listener = this.d;
        listener.getClass();
        Iterator it = this.c.values().iterator();
        while (it.hasNext()) {
            kl1 session = (kl1) it.next();
            if (session.a(event)) {
                it.remove();
                if (session.e) {
                    if (session.a.equals(this.f)) {
                        f(session);
                    }
                    pl1 currentListener = this.d;
                    String sessionId = session.a;
                    ((ol1) currentListener).d(event, sessionId);
                }
            }
        }
        g(event);
    }

    /**
     * Finds the session for a window and period, creating it if none matches. A null period
     * matches on window alone. A session without a period matches only when b() is false and the
     * sequences are equal. Otherwise d, b and c must all be equal. The lowest sequence wins and -1
     * beats any number, so between matches with 7 and 5, the 5 is returned. On a tie, a later
     * match replaces the best only when both have periods.
     */
    public final kl1 e(int windowIndex, xo1 periodId) {
        HashMap sessions = this.c;
        long bestSequence = Long.MAX_VALUE;
        kl1 bestSession = null;
        for (kl1 session : (Collection<kl1>) sessions.values()) {
            // A session without a sequence number takes the period's one once it is reached
            if (session.c == -1L && windowIndex == session.b && periodId != null) {
                // The same minimum rule as in c, read through the session's owner; below it, the
                // sequence is not adopted.
                ll1 owner = session.g;
                kl1 activeSession = (kl1) owner.c.get(owner.f);
                long minSequence;
                if (activeSession == null || (minSequence = activeSession.c) == -1L) {
                    minSequence = 1L + owner.g;
                }
                long sequence = periodId.d;
                if (sequence >= minSequence) {
                    session.c = sequence;
                }
            }
            xo1 sessionPeriod = session.d;
            if (periodId == null) {
                if (windowIndex != session.b) {
                    continue;
                }
            } else {
                long sequence = periodId.d;
                if (sessionPeriod == null
                        ? periodId.b() || sequence != session.c
                        : sequence != sessionPeriod.d || periodId.b != sessionPeriod.b || periodId.c != sessionPeriod.c) {
                    continue;
                }
            }
            long sessionSequence = session.c;
            if (sessionSequence != -1L && sessionSequence >= bestSequence) {
                if (sessionSequence == bestSequence) {
                    if (bestSession.d != null && sessionPeriod != null) {
                        bestSession = session;
                    }
                }
                continue;
            }
            bestSession = session;
            bestSequence = sessionSequence;
        }
        if (bestSession == null) {
            // 12 random bytes encode to 16 characters.
            byte[] bytes = new byte[12];
            h.nextBytes(bytes);
            String sessionId = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            kl1 newSession = new kl1(this, sessionId, windowIndex, periodId);
            sessions.put(sessionId, newSession);
            return newSession;
        }
        return bestSession;
    }

    /**
     * With session c = 9, g becomes 9, so later events need sequence 10 or more until a new
     * session is active.
     */
    public final void f(kl1 session) {
        long sequence = session.c;
        if (sequence != -1L) {
            this.g = sequence;
        }
        this.f = null;
    }

    public final void g(vk1 event) {
        // When o() is true, the active session is finished and nothing else changes.
        boolean emptyTimeline = event.b.o();
        HashMap sessions = this.c;
        if (emptyTimeline) {
            String activeId = this.f;
            if (activeId != null) {
                kl1 activeSession = (kl1) sessions.get(activeId);
                activeSession.getClass();
                f(activeSession);
                return;
            }
        } else {
            kl1 previousSession = (kl1) sessions.get(this.f);
            int windowIndex = event.c;
            xo1 periodId = event.d;
            // The active id is set before c runs, so c's sequence and window checks use the new
            // session.
            this.f = e(windowIndex, periodId).a;
            c(event);
            // For a period whose b() is true, a session for the two-argument period built from a
            // and d is also ensured. This is skipped when the previous active session already had
            // the same sequence, b and c.
            if (periodId != null && periodId.b()) {
                long sequence = periodId.d;
                if (previousSession != null && previousSession.c == sequence) {
                    xo1 previousPeriod = previousSession.d;
                    if (previousPeriod != null && previousPeriod.b == periodId.b && previousPeriod.c == periodId.c) {
                        return;
                    }
                }
                e(windowIndex, new xo1(periodId.a, sequence));
            }
        }
    }
}
