/*
 * Shows the pay dialog and keeps the dialog and its dismiss callback in static fields, so a second
 * show replaces the first payment's pair.
 */
package com.prirara.pay.impl.callback.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.prirara.pay.api.model.PayInfo;

/**
 * 支付对话框
 */
public class PayDialogHelper {
    static Dialog dialog;
    static DismissCallback callback;

    public interface DismissCallback {
        void onDismiss(Intent result);
    }

    public static void show(Activity activity, PayInfo payInfo, DismissRequest request, DismissCallback callback) {
        PayDialogHelper.callback = callback;
        DialogButtonListener buttons = new DialogButtonListener(payInfo, request);
        // The dialog is not cancelable, so a back press or an outside touch cannot close it
        // without a button. The message is the description, a newline and the price, for example
        // "100 gold coins\n600".
        dialog = new AlertDialog.Builder(activity)
                .setTitle(payInfo.productName)
                .setMessage(payInfo.productDesc + "\n" + payInfo.price)
                .setCancelable(false)
                .setPositiveButton("Pay", buttons)
                .setNegativeButton("Cancel", buttons)
                .show();
    }
}
