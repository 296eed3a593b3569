package com.zeus.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the host game SDK's entry point, which can't be had: only the main-thread posting
 * that the pay code calls.
 */
public class ZeusSDK {
    private static final ZeusSDK INSTANCE = new ZeusSDK();

    public static ZeusSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Posts even when called on the main thread, so the runnable never runs inline.
     */
    public void runOnMainThread(Runnable runnable) {
        post(runnable);
    }

    public void post(Runnable runnable) {
        post(runnable, 0);
    }

    public void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
