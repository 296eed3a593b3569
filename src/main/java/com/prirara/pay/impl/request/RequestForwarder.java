/*
 * Adapts a RequestProxy GET callback to a RequestListener, passing the result string or the code
 * and message through unchanged. With a null listener, both outcomes are dropped.
 */
package com.prirara.pay.impl.request;

import com.prirara.pay.impl.listener.RequestListener;
import com.zeus.core.callback.RequestCallback;

final class RequestForwarder implements RequestCallback {
    final RequestListener listener;

    RequestForwarder(RequestListener listener) {
        this.listener=listener;
    }

    @Override
    public void onSuccess(String result) {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (listener != null) {
            listener.onFailed(code, msg);
        }
    }
}
