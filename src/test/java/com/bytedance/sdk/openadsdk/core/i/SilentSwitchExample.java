package com.bytedance.sdk.openadsdk.core.i;

import com.bytedance.sdk.openadsdk.core.m;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Switches the ad SDK to silent and back to normal, printing its status and parts each time.
 */
@RunWith(RobolectricTestRunner.class)
public class SilentSwitchExample {

    @Test
    public void run() {
        j.a(2);
        print("silent (2)");
        j.a(1);
        print("normal (1)");
    }

    /**
     * Reads status and parts after each switch. The example ends on 1, so it leaves the normal
     * status behind.
     */
    private static void print(String status) {
        System.out.println(status + ": j.a()=" + j.a() + ", parts running: c=" + m.c().isRunning()
                + ", e=" + m.e().isRunning() + ", h=" + m.h().isRunning());
    }
}
