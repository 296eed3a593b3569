/*
 * Keeps a process-wide status flag in an AtomicInteger, where 1 counts as normal and 2 as silent,
 * and reacts when it changes. a() reports whether the flag is 1. a(int) accepts only 1 or 2 and
 * acts only when the value really differs. Switching to 1 calls m.b(). Switching to 2 calls a
 * shutdown-style method on each of m.c(), m.e() and m.h(), each in its own try block.
 */
package com.bytedance.sdk.openadsdk.core.i;

import android.util.Log;

import com.bytedance.sdk.openadsdk.core.m;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 静默管理器
 */
public class j {

    //sdk 状态，默认 1-正常，2-静默
    private static AtomicInteger status = new AtomicInteger(1);

    /**
     * 获取sdk状态，true 为正常，false静默
     *
     * @return status
     */
    public static boolean a() {
        // Any value other than 1 reads as false, so after a switch to 2 this returns false.
        return status.get() == 1;
    }

    /**
     * 启停sdk
     */
    protected static void a(int targetStatus) {
        // Values other than 1 or 2 are ignored with no log and no side effects.
        if (targetStatus == 1 || targetStatus == 2) {
            boolean changed = false;
            try {
                if (status.get() != targetStatus) {
                    changed = true;
                    status.set(targetStatus);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // changed is true only when the stored value differed, so calling twice with the same
            // status runs the follow-up calls once.
            if (changed) {
                Log.e("SdkSwitch", "switch status changed: " + a());
                // a() is read again after the set, so it reflects targetStatus.
                if (j.a()) {
                    m.b();
                } else {
                    // Each call has its own try block, so a throw from one still lets the later
                    // ones run.
                    try {
                        if (m.c() != null) {
                            m.c().b();
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    try {
                        if (m.e() != null) {
                            m.e().a();
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    try {
                        if (m.h() != null) {
                            m.h().b();
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }
    }
}
