/*
 * Static facade over RequestProxy for host lookup, URL fixing and HTTP calls. GET requests wrap
 * the caller's RequestListener in RequestForwarder, and POST requests wrap it in
 * RequestForwarderAlt. Both wrappers pass onSuccess and onFailed through unchanged. sendGet and
 * sendPost are shortcuts that pass null for params and headers.
 */
package com.prirara.pay.impl.request;

import com.prirara.pay.impl.listener.RequestListener;
import com.zeus.core.proxy.RequestProxy;

import java.util.Map;

public class NetworkHelper {

    public static String getHost() {
        return RequestProxy.getHost();
    }

    public static String fixUrl(String url) {
        return RequestProxy.fixUrl(url);
    }

    public static void sendGet(String url, RequestListener callback) {
        // null means the GET carries no extra params.
        sendGetRequest(url, null, callback);
    }

    /**
     * Sends no extra headers. Use sendPostRequest when headers are needed.
     */
    public static void sendPost(String url, String body, RequestListener callback) {
        sendPostRequest(url, body,null, callback);
    }

    public static void sendPostRequest(String url, String body, Map<String, String> header, RequestListener callback) {

        // The caller's listener may be null. The wrapper then drops both outcomes.
        RequestProxy.sendPostRequest(url, body,header, new RequestForwarderAlt(callback));
    }

    public static void sendGetRequest(String url, Map<String, String> params, RequestListener callback) {
        RequestProxy.sendGetRequest(url, params, new RequestForwarder(callback));
    }
    public static String getUrlByKey(String key) {
        return RequestProxy.getUrlByKey(key);
    }
}
