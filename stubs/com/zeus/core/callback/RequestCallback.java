package com.zeus.core.callback;

/**
 * Stand-in for the host game SDK's request callback: answered on the main thread.
 */
public interface RequestCallback {
    void onSuccess(String result);

    void onFailed(int code, String msg);
}
