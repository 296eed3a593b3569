/*
 * Adapts PayResultListener events to a MagicPayCallback and attaches the PayInfo given at
 * construction to each call. The JSON payload on success is dropped. On failure, the original code
 * and message are folded into the message text.
 */
package com.prirara.pay.impl.callback;

import com.prirara.pay.api.MagicPayCallback;
import com.prirara.pay.api.model.PayInfo;

/**
 * 支付回调，包装
 */
public class PayCallbackWrapper implements PayResultListener {
    private PayInfo payInfo;
    private MagicPayCallback callback;

    public PayCallbackWrapper(PayInfo payInfo, MagicPayCallback callback) {
        this.payInfo = payInfo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String jsonString) {
        if (null != callback) {
            callback.onSuccess(payInfo);
        }
    }

    @Override
    public void onCancel() {
        if (null != callback) {
            callback.onCancel(payInfo);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (null != callback) {
            // The app always sees code -1. For example, code 3 with msg "x" becomes
            // "[code=3,msg=x]".
            callback.onFailed(payInfo, -1, "[code=" + code + ",msg=" + msg + "]");
        }
    }
}
