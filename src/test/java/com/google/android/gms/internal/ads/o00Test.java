/*
 * Checks what o00.h hands back for cases 0 and 1, with a listener and with none in n00.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class o00Test {
    private final c50 listener = new c50() {};

    @Test
    public void caseZeroPairsListenerOrDoNothingOneWithBackgroundExecutor() {
        i60 paired = (i60) new o00(new n00(listener), 0).h();
        assertSame(listener, paired.a);
        // Case 0 pairs with bt.f whether or not a listener was given; without one it substitutes
        // an m00.
        assertSame(bt.f, paired.b);
        i60 fallback = (i60) new o00(new n00(null), 0).h();
        assertTrue(fallback.a instanceof m00);
        assertSame(bt.f, fallback.b);
    }

    @Test
    public void otherCasesHandListenerBackBare() {
        assertSame(listener, new o00(new n00(listener), 1).h());
        assertNull(new o00(new n00(null), 1).h());
    }
}
