/*
 * The answer to one network request: the body text, or a failure code and message.
 */
package com.prirara.pay.impl.listener;

/**
 * 网络请求监听器
 */
public interface RequestListener {
    void onSuccess(String result);

    void onFailed(int code, String msg);
}
