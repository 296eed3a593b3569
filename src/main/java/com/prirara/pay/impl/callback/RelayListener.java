/*
 * Forwards each payment outcome to whatever listener the owning PayFlow holds at the time of the
 * call. If that listener is null, the outcome is dropped.
 */
package com.prirara.pay.impl.callback;

/**
 * 转发给 {@link PayFlow} 持有的监听器
 */
class RelayListener implements PayResultListener {
    final PayFlow owner;

    RelayListener(PayFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String jsonString) {
        // owner.listener is read on every call, so a listener set or replaced after construction
        // still gets the event.
        if (null != owner.listener) {
            owner.listener.onSuccess(jsonString);
        }
    }

    @Override
    public void onCancel() {
        if (null != owner.listener) {
            owner.listener.onCancel();
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (null != owner.listener) {
            owner.listener.onFailed(code, msg);
        }
    }
}
