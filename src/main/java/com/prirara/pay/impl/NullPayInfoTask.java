/*
 * A runnable that reports a rejected queryOrder request as onFailed with code -1 and a fixed
 * message, passing on the PayInfo as given, even when that is null.
 */
package com.prirara.pay.impl;

import com.prirara.pay.api.MagicQueryOrderCallback;
import com.prirara.pay.api.model.PayInfo;

/**
 * Reports a failed queryOrder check, in the same form as pay()'s checks.
 */
class NullPayInfoTask implements Runnable {
    final MagicPayImpl owner;
    final MagicQueryOrderCallback callback;
    final PayInfo payInfo;
    final String msg;

    /**
     * The default message; its trailing space is part of the text the caller receives.
     */
    NullPayInfoTask(MagicPayImpl owner, MagicQueryOrderCallback callback, PayInfo payInfo) {
        this(owner, callback, payInfo, "[PayInfo is null] ");
    }

    NullPayInfoTask(MagicPayImpl owner, MagicQueryOrderCallback callback, PayInfo payInfo, String msg) {
        this.owner = owner;
        this.callback = callback;
        this.payInfo = payInfo;
        this.msg = msg;
    }

    @Override
    public void run() {
        // A null callback drops the report.
        if (null != callback) {
            callback.onFailed(payInfo, -1, msg);
        }
    }
}
