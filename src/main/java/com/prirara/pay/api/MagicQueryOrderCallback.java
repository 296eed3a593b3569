package com.prirara.pay.api;

import com.prirara.pay.api.model.PayInfo;

/**
 * 订单查询回调
 */
public interface MagicQueryOrderCallback {
    /**
     * The order is paid.
     */
    void onSuccess(PayInfo payInfo);

    /**
     * Unlike pay, code is the server's own, e.g. 1 with msg "unpaid".
     */
    void onFailed(PayInfo payInfo, int code, String msg);
}
