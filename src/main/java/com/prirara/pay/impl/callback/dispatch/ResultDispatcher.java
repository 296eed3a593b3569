/*
 * Sends the order to the pay server and routes the answer. A paid answer is delivered through a
 * task posted to the main thread, while any other answer or a request failure goes straight to the
 * listener's onFailed.
 */
package com.prirara.pay.impl.callback.dispatch;

import com.prirara.pay.api.model.PayInfo;
import com.prirara.pay.impl.MagicPayImpl;
import com.prirara.pay.impl.callback.PayResultListener;
import com.prirara.pay.impl.listener.RequestListener;
import com.prirara.pay.impl.request.OrderRequest;

/**
 * 发送订单，把支付服务器的结果分发给监听器
 */
public class ResultDispatcher {

    public static void pay(PayInfo payInfo, PayResultListener listener) {
        OrderRequest.pay(payInfo, new Holder(listener));
    }

    /**
     * Adapts the network request listener to a payment result listener; with a null listener,
     * failures are dropped.
     */
    static class Holder implements RequestListener {
        final PayResultListener listener;

        Holder(PayResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(String result) {
            PayResult payResult = new PayResult(result);
            if (payResult.isPaid()) {
                MagicPayImpl.runOnMainThread(new DeliverResultTask(this, payResult));
            } else {
                // An unpaid answer is reported the same way as a network failure, with the
                // server's code and msg, for example 1 and "unpaid".
                onFailed(payResult.code, payResult.msg);
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            if (null != listener) {
                listener.onFailed(code, msg);
            }
        }
    }
}
