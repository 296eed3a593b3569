/*
 * Entry points of the payment SDK: init with an app key, pay through a dialog, and query whether
 * an order is paid.
 */
package com.prirara.pay.api;

import android.app.Activity;
import android.content.Context;

import com.prirara.pay.api.model.PayInfo;

/**
 * 支付接口
 */
public interface MagicPayApi {
    void init(Context context, String appKey);

    void pay(Activity activity, PayInfo payInfo, MagicPayCallback payCallback);

    void queryOrder(PayInfo payInfo, MagicQueryOrderCallback payCallback);
}
