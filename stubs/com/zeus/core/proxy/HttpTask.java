package com.zeus.core.proxy;

import com.zeus.core.ZeusSDK;
import com.zeus.core.callback.RequestCallback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Part of the network layer stand-in: one request, run on a worker thread.
 */
class HttpTask implements Runnable {
    final String url;
    final String method;
    final String body;
    final Map<String, String> header;
    final RequestCallback callback;

    HttpTask(String url, String method, String body, Map<String, String> header, RequestCallback callback) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.header = header;
        this.callback = callback;
    }

    @Override
    public void run() {
        AnswerTask answer;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            if (header != null) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            boolean success = status / 100 == 2;
            answer = new AnswerTask(callback, success, status, success
                    ? new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)
                    : connection.getResponseMessage());
        } catch (IOException e) {
            answer = new AnswerTask(callback, false, -1, e.getMessage());
        }
        ZeusSDK.getInstance().runOnMainThread(answer);
    }
}
