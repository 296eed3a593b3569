/*
 * Builds the two requests to the pay server: a GET to query_order with orderId and the app key
 * given to init, and a POST to pay with the whole order as JSON. Both answer through the same
 * RequestListener.
 */
package com.prirara.pay.impl.request;

import com.prirara.pay.api.model.PayInfo;
import com.prirara.pay.impl.MagicPayImpl;
import com.prirara.pay.impl.listener.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单请求：支付与查询
 */
public class OrderRequest {

    public static void queryOrder(String orderId, RequestListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // The query takes its key from init, while pay sends payInfo.appKey.
        params.put("appKey", MagicPayImpl.getAppKey());
        NetworkHelper.sendGetRequest(NetworkHelper.getUrlByKey("query_order"), params, listener);
    }

    public static void pay(PayInfo payInfo, RequestListener listener) {
        JSONObject order = new JSONObject();
        try {
            order.put("appKey", payInfo.appKey)
                    .put("channel", payInfo.channel)
                    .put("orderId", payInfo.orderId)
                    .put("productId", payInfo.productId)
                    .put("productName", payInfo.productName)
                    .put("productDesc", payInfo.productDesc)
                    .put("notifyUrl", payInfo.notifyUrl)
                    .put("price", payInfo.price);
        } catch (JSONException e) {
            // A JSONException is reported as code -1 with the exception's message, synchronously
            // on the calling thread, and nothing is sent.
            listener.onFailed(-1, e.getMessage());
            return;
        }
        NetworkHelper.sendPost(NetworkHelper.getUrlByKey("pay"), order.toString(), listener);
    }
}
