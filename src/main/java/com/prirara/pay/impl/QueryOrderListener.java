/*
 * Turns the pay server's answer to an order query into the caller's callback: a paid answer gives
 * onSuccess, and any other answer or a network failure gives onFailed with that code and message.
 */
package com.prirara.pay.impl;

import com.prirara.pay.api.MagicQueryOrderCallback;
import com.prirara.pay.api.model.PayInfo;
import com.prirara.pay.impl.callback.dispatch.PayResult;
import com.prirara.pay.impl.listener.RequestListener;

/**
 * Answers queryOrder's caller from the pay server's answer; a null callback drops it.
 */
class QueryOrderListener implements RequestListener {
    final MagicPayImpl owner;
    final MagicQueryOrderCallback callback;
    final PayInfo payInfo;

    QueryOrderListener(MagicPayImpl owner, MagicQueryOrderCallback callback, PayInfo payInfo) {
        this.owner = owner;
        this.callback = callback;
        this.payInfo = payInfo;
    }

    @Override
    public void onSuccess(String result) {
        // Without a callback, the answer is not even parsed.
        if (null == callback) {
            return;
        }
        PayResult payResult = new PayResult(result);
        // Paid means code 0. For example, {"code":1,"msg":"unpaid"} gives onFailed(payInfo, 1,
        // "unpaid"), and text that isn't JSON gives code -1 with the whole text as msg.
        if (payResult.isPaid()) {
            callback.onSuccess(payInfo);
        } else {
            callback.onFailed(payInfo, payResult.code, payResult.msg);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        // Network failures pass their code and message on unchanged.
        if (null != callback) {
            callback.onFailed(payInfo, code, msg);
        }
    }
}
