/*
 * Forwards each outcome to the listener held by the owning SecondPayFlow at call time. If that
 * listener is null, the outcome is dropped with no error.
 */
package com.prirara.pay.impl.callback;

/**
 * 转发给 {@link SecondPayFlow} 持有的监听器
 */
class SecondRelayListener implements PayResultListener {
    final SecondPayFlow owner;

    SecondRelayListener(SecondPayFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String jsonString) {
        // The listener is looked up when the event arrives, not when this relay is built, so later
        // changes to it apply.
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
