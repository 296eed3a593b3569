/*
 * Links one payment's dialog to its result receiver: the constructor registers a receiver for the
 * callback action, and the dialog's dismissal broadcasts the result intent back to it.
 */
package com.prirara.pay.impl.callback;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.prirara.pay.impl.callback.ui.PayDialogHelper;

/**
 * 支付流程：注册结果广播，对话框关闭时把结果作为广播发出
 */
public class PayFlow implements PayDialogHelper.DismissCallback {
    PayResultListener listener;
    private final Context context;

    public PayFlow(Context context, PayResultListener listener) {
        this.context = context;
        this.listener = listener;
        PayResultReceiver receiver = new PayResultReceiver();
        // The relay is handed this flow, whose package-visible listener field holds the wrapped
        // caller callback.
        receiver.setCallback(new RelayListener(this));
        context.registerReceiver(receiver, new IntentFilter("magic_pay_callback_action"));
    }

    @Override
    public void onDismiss(Intent result) {
        // The intent must carry the action magic_pay_callback_action, or the receiver's filter
        // ignores it.
        context.sendBroadcast(result);
    }
}
