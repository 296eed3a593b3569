/*
 * Runnable that closes the shared dialog in PayDialogHelper, clears it, and then reports
 * owner.result to the shared dismiss callback.
 */
package com.prirara.pay.impl.callback.ui;

/**
 * 停止
 */
class DismissTask implements Runnable {
    final DismissRequest owner;

    DismissTask(DismissRequest owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (null != PayDialogHelper.dialog) {
            PayDialogHelper.dialog.dismiss();
            PayDialogHelper.dialog.cancel();
            // Clearing the static field makes a second run skip the dialog step.
            PayDialogHelper.dialog = null;
        }
        // Runs even when no dialog was open, so the callback may fire on each run.
        if (null != PayDialogHelper.callback) {
            PayDialogHelper.callback.onDismiss(owner.result);
        }
    }
}
