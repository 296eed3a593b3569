/*
 * Each outcome becomes one intent whose event_type extra is pay_success, pay_cancel or pay_failed.
 * Success adds the server text, and failure adds the code and message.
 */
package com.prirara.pay.impl.callback.ui;

import android.content.Intent;

import com.prirara.pay.impl.MagicPayImpl;
import com.prirara.pay.impl.callback.PayResultListener;

/**
 * Turns each payment event into the result broadcast that PayResultReceiver reads, then closes
 * the dialog through DismissTask.
 */
public class DismissRequest implements PayResultListener {
    /**
     * Set by dismiss just before DismissTask is posted; an event that arrives before that task
     * runs replaces it.
     */
    Intent result;

    @Override
    public void onSuccess(String jsonString) {
        dismiss(new Intent("magic_pay_callback_action").putExtra("event_type", "pay_success")
                .putExtra("extra_content", jsonString));
    }

    @Override
    public void onCancel() {
        dismiss(new Intent("magic_pay_callback_action").putExtra("event_type", "pay_cancel"));
    }

    @Override
    public void onFailed(int code, String msg) {
        dismiss(new Intent("magic_pay_callback_action").putExtra("event_type", "pay_failed")
                .putExtra("extra_code", code).putExtra("extra_msg", msg));
    }

    private void dismiss(Intent result) {
        this.result = result;
        // Posted to the main thread, because the listener methods can be called from whatever
        // thread delivers the result.
        MagicPayImpl.runOnMainThread(new DismissTask(this));
    }
}
