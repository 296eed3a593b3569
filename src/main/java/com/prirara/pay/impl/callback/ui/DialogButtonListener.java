/*
 * Handles clicks from both dialog buttons and tells them apart by the button constant.
 */
package com.prirara.pay.impl.callback.ui;

import android.content.DialogInterface;

import com.prirara.pay.api.model.PayInfo;
import com.prirara.pay.impl.callback.dispatch.ResultDispatcher;

/**
 * The pay dialog's buttons: "Pay" sends the order, "Cancel" cancels.
 */
class DialogButtonListener implements DialogInterface.OnClickListener {
    final PayInfo payInfo;
    final DismissRequest request;

    DialogButtonListener(PayInfo payInfo, DismissRequest request) {
        this.payInfo = payInfo;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button sends the order, and its result comes later through the
        // DismissRequest. Any other button, here the negative one, cancels at once.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ResultDispatcher.pay(payInfo, request);
        } else {
            request.onCancel();
        }
    }
}
