/*
 * How a payment ends for the caller: paid, cancelled, or failed with a code and message.
 */
package com.prirara.pay.api;

import com.prirara.pay.api.model.PayInfo;

/**
 * 支付结果回调
 */
public interface MagicPayCallback {
    void onSuccess(PayInfo payInfo);

    void onCancel(PayInfo payInfo);

    void onFailed(PayInfo payInfo, int code, String msg);
}
