package com.zeus.core.proxy;

import com.zeus.core.callback.RequestCallback;

/**
 * Part of the network layer stand-in: one answer, run on the main thread.
 */
class AnswerTask implements Runnable {
    final RequestCallback callback;
    final boolean success;
    final int code;
    final String text;

    AnswerTask(RequestCallback callback, boolean success, int code, String text) {
        this.callback = callback;
        this.success = success;
        this.code = code;
        this.text = text;
    }

    @Override
    public void run() {
        if (success) {
            callback.onSuccess(text);
        } else {
            callback.onFailed(code, text);
        }
    }
}
