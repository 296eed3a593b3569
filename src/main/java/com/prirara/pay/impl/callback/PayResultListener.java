/*
 * The three outcomes of a payment: success with a JSON string, cancel, or failure with a code.
 */
package com.prirara.pay.impl.callback;

/**
 * 支付过程监听器，支付的每个过程不同回调
 */
public interface PayResultListener {
    void onSuccess(String jsonString);

    void onCancel();

    void onFailed(int code, String msg);
}
