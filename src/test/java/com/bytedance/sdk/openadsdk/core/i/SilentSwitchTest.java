/*
 * Checks against the stub core m that, after status 2, j.a() is false and parts c, e and h are
 * stopped, and that after status 1 both are back.
 */
package com.bytedance.sdk.openadsdk.core.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.core.m;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SilentSwitchTest {

    @After
    public void leaveNormal() {
        // The status and the stub parts are static, so each test ends with status 1 to leave the
        // next one starting from normal.
        j.a(1);
    }

    @Test
    public void silentStopsEveryPartAndNormalStartsThemAgain() {
        j.a(2);
        assertFalse(j.a());
        assertParts(false);
        j.a(1);
        assertTrue(j.a());
        assertParts(true);
    }

    @Test
    public void repeatedOrUnknownStatusChangesNothing() {
        // This test expects status 3 to change nothing: j.a() stays true.
        j.a(3);
        assertTrue(j.a());
        j.a(2);
        m.b(); // started by hand: neither silent again nor an unknown status may stop them
        // With the parts restarted by hand, a second 2 and then a 3 must leave them running, while
        // j.a() stays false.
        j.a(2);
        j.a(3);
        assertFalse(j.a());
        assertParts(true);
    }

    private static void assertParts(boolean running) {
        assertEquals(running, m.c().isRunning());
        assertEquals(running, m.e().isRunning());
        assertEquals(running, m.h().isRunning());
    }
}
