package com.zeus.core.proxy;

import com.zeus.core.callback.RequestCallback;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the host game SDK's network layer: real HTTP to the host named by the system
 * property zeus.host, each request on a worker thread, each answer on the main thread.
 */
public class RequestProxy {

    public static String getHost() {
        return System.getProperty("zeus.host", "http://127.0.0.1:8080");
    }

    public static String fixUrl(String url) {
        return url.contains("://") ? url : getHost() + "/" + url;
    }

    public static String getUrlByKey(String key) {
        return getHost() + "/" + key;
    }

    public static void sendGetRequest(String url, Map<String, String> params, RequestCallback callback) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) {
                    query.append(query.length() == 0 ? "?" : "&")
                            .append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                            .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
                }
            }
        }
        new Thread(new HttpTask(fixUrl(url) + query, "GET", null, null, callback)).start();
    }

    public static void sendPostRequest(String url, String body, Map<String, String> header, RequestCallback callback) {
        new Thread(new HttpTask(fixUrl(url), "POST", body, header, callback)).start();
    }
}
