package com.prirara.pay.impl;

import com.prirara.pay.api.MagicQueryOrderCallback;
import com.prirara.pay.api.model.PayInfo;

/**
 * Reports an empty PayInfo.orderId to the queryOrder callback.
 */
class EmptyOrderIdTask extends NullPayInfoTask {
    /**
     * Same code -1 and null-callback handling as NullPayInfoTask; only msg differs.
     */
    EmptyOrderIdTask(MagicPayImpl owner, MagicQueryOrderCallback callback, PayInfo payInfo) {
        super(owner, callback, payInfo, "[PayInfo.orderId is null] ");
    }
}
