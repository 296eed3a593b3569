/*
 * A runnable that opens one payment: it wraps the caller's callback, registers the result flow for
 * it, and then shows the pay dialog whose buttons end the payment.
 */
package com.prirara.pay.impl;

import android.app.Activity;

import com.prirara.pay.api.MagicPayCallback;
import com.prirara.pay.api.model.PayInfo;
import com.prirara.pay.impl.callback.PayCallbackWrapper;
import com.prirara.pay.impl.callback.PayFlow;
import com.prirara.pay.impl.callback.ui.DismissRequest;
import com.prirara.pay.impl.callback.ui.PayDialogHelper;

/**
 * Starts a payment on the main thread: the flow that reports the result, then the pay dialog.
 */
class PayTask implements Runnable {
    final MagicPayImpl owner;
    final Activity activity;
    final PayInfo payInfo;
    final MagicPayCallback payCallback;

    PayTask(MagicPayImpl owner, Activity activity, PayInfo payInfo, MagicPayCallback payCallback) {
        this.owner = owner;
        this.activity = activity;
        this.payInfo = payInfo;
        this.payCallback = payCallback;
    }

    @Override
    public void run() {
        // The flow is built first: its constructor registers the receiver for this payment's
        // result broadcast before the dialog that produces that result appears.
        PayFlow flow = new PayFlow(activity, new PayCallbackWrapper(payInfo, payCallback));
        // A new DismissRequest per payment turns the pressed button's outcome into the result
        // intent, and the flow, as dismiss callback, broadcasts it.
        PayDialogHelper.show(activity, payInfo, new DismissRequest(), flow);
    }
}
