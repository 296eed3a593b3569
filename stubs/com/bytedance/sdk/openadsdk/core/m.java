package com.bytedance.sdk.openadsdk.core;

/**
 * Stand-in for the ad SDK core, an ad service that isn't rebuilt: only the three parts that the
 * silent switch stops and the restart that starts them again.
 */
public class m {
    private static final Part c = new Part();
    private static final Part e = new Part();
    private static final Part h = new Part();

    public static void b() {
        c.running = true;
        e.running = true;
        h.running = true;
    }

    public static Part c() {
        return c;
    }

    public static Part e() {
        return e;
    }

    public static Part h() {
        return h;
    }

    /**
     * One part of the core; a() and b() both stop it.
     */
    public static class Part {
        private volatile boolean running = true;

        public void a() {
            running = false;
        }

        public void b() {
            running = false;
        }

        public boolean isRunning() {
            return running;
        }
    }
}
