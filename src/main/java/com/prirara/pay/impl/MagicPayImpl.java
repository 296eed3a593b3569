/*
 * Implements MagicPayApi by checking inputs and handing work to ZeusSDK threading and
 * OrderRequest. init stores the context and a static appKey that pay checks first, so pay before
 * init fails at once. pay checks the activity and each required PayInfo field in a fixed order and
 * reports only the first problem, with code -1. When every check passes, it schedules PayTask on
 * the main thread. queryOrder checks the PayInfo and its orderId and posts a main-thread task for
 * each failure. Otherwise it starts OrderRequest.queryOrder with a QueryOrderListener.
 */
package com.prirara.pay.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.prirara.pay.api.MagicPayApi;
import com.prirara.pay.api.MagicPayCallback;
import com.prirara.pay.api.MagicQueryOrderCallback;
import com.prirara.pay.api.model.PayInfo;
import com.prirara.pay.impl.request.OrderRequest;
import com.zeus.core.ZeusSDK;

public class MagicPayImpl implements MagicPayApi {
    static final String TAG = "com.prirara.pay.a.h";

    /**
     * Static thread helpers forward to the ZeusSDK singleton so the tasks created here can reach
     * the main thread.
     */
    public static void runOnMainThread(Runnable runnable) {
        ZeusSDK.getInstance().runOnMainThread(runnable);
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void post(Runnable runnable) {
        ZeusSDK.getInstance().post(runnable);
    }

    /**
     * The delay is passed through unchanged to ZeusSDK's two-argument post.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        ZeusSDK.getInstance().post(runnable, delayMillis);
    }

    private Context context;
    /**
     * Static, so every instance shares one key and the latest init call overwrites it.
     */
    private static String appKey;

    public MagicPayImpl() {

    }

    @Override
    public void init(Context context, String appKey) {
        this.context = context;
        // Writes the class-wide key, not an instance field, so a second init with another key
        // changes what every instance checks.
        MagicPayImpl.appKey = appKey;
    }

    @Override
    public void pay(Activity activity, PayInfo payInfo, MagicPayCallback payCallback) {
        // Checks the key from init, not payInfo.appKey. Both must be non-empty, and they are never
        // compared.
        if (TextUtils.isEmpty(appKey)) {
            if (payCallback != null) {
                // Failures are reported right away on the caller's thread. Only the success path
                // goes through runOnMainThread.
                payCallback.onFailed(payInfo, -1, "[appKey is null] ");
            }
            return;
        }

        if (activity == null || activity.isDestroyed()) {
            if (payCallback != null) {
                payCallback.onFailed(payInfo, -1, "[activity is null or is destroyed] ");
            }
            return;
        }

        // When PayInfo is null, the callback still gets the null PayInfo as its first argument.
        if (payInfo == null) {
            if (payCallback != null) {
                payCallback.onFailed(payInfo, -1, "[PayInfo is null] ");
            }
            return;
        }

        if (TextUtils.isEmpty(payInfo.appKey)) {
            if (payCallback != null) {
                payCallback.onFailed(payInfo, -1, "[PayInfo.appKey is null] ");
            }
            return;
        }

        if (TextUtils.isEmpty(payInfo.channel)) {
            if (payCallback != null) {
                payCallback.onFailed(payInfo, -1, "[PayInfo.channel is null] ");
            }
            return;
        }


        if (TextUtils.isEmpty(payInfo.orderId)) {
            if (payCallback != null) {
                payCallback.onFailed(payInfo, -1, "[PayInfo.orderId is null] ");
            }
            return;
        }

        if (TextUtils.isEmpty(payInfo.productId)) {
            if (payCallback != null) {
                payCallback.onFailed(payInfo, -1, "[PayInfo.productId is null] ");
            }
            return;
        }

        if (TextUtils.isEmpty(payInfo.productName)) {
            if (payCallback != null) {
                payCallback.onFailed(payInfo, -1, "[PayInfo.productName is null] ");
            }
            return;
        }

        if (TextUtils.isEmpty(payInfo.productDesc)) {
            if (payCallback != null) {
                payCallback.onFailed(payInfo, -1, "[PayInfo.productDesc is null] ");
            }
            return;
        }

        // Zero or negative is rejected. For example, a price of 0 fails here even when every
        // string field is set.
        if (payInfo.price <= 0) {
            if (payCallback != null) {
                payCallback.onFailed(payInfo, -1, "[PayInfo.price must > 0] ");
            }
            return;
        }


        if (TextUtils.isEmpty(payInfo.notifyUrl)) {
            if (payCallback != null) {
                payCallback.onFailed(payInfo, -1, "[PayInfo.notifyUrl is null] ");
            }
            return;
        }


        // The payment task is handed to runOnMainThread only after every field check passes.
        runOnMainThread(new PayTask(this, activity, payInfo, payCallback));


    }


    @Override
    public void queryOrder(PayInfo payInfo, MagicQueryOrderCallback payCallback) {
        // Unlike pay, invalid input here is reported through tasks run on the main thread, not
        // directly.
        if (payInfo == null) {
            runOnMainThread(new NullPayInfoTask(this, payCallback, payInfo));
            return;
        }

        if (TextUtils.isEmpty(payInfo.orderId)) {
            runOnMainThread(new EmptyOrderIdTask(this, payCallback, payInfo));
            return;
        }

        // The orderId is the only PayInfo field sent. The result reaches payCallback through
        // QueryOrderListener.
        OrderRequest.queryOrder(payInfo.orderId, new QueryOrderListener(this, payCallback, payInfo));
    }
}
