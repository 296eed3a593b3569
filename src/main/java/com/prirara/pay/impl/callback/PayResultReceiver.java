/*
 * Turns broadcasts whose action is "magic_pay_callback_action" into PayResultListener calls,
 * chosen by the "event_type" extra. The listener is set with setCallback and cleared after the
 * first broadcast with that action, so each listener hears at most one outcome.
 */
package com.prirara.pay.impl.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收器，支付过程中回调给App
 */
public class PayResultReceiver extends BroadcastReceiver {
    private PayResultListener callback;

    public void setCallback(PayResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Read before the action check. It is used only when the action matches.
        String event_type = intent.getStringExtra("event_type");
        if ("magic_pay_callback_action".equals(action)) {
            if ("pay_success".equals(event_type)) {
                String extra_content = intent.getStringExtra("extra_content");
                if (callback != null) {
                    callback.onSuccess(extra_content);
                }
            } else if ("pay_cancel".equals(event_type)) {
                if (callback != null) {
                    callback.onCancel();
                }
            } else if ("pay_failed".equals(event_type)) {
                // A missing "extra_code" becomes -1.
                int extra_code = intent.getIntExtra("extra_code", -1);
                String extra_msg = intent.getStringExtra("extra_msg");
                if (callback != null) {
                    callback.onFailed(extra_code, extra_msg);
                }
            }
            // Cleared even for an unknown or missing event_type, so an unrecognised broadcast also
            // uses up the listener. Call setCallback again before the next payment.
            callback = null;
        }
    }
}
