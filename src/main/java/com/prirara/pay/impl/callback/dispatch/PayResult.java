/*
 * Holds one server answer, parsed once in the constructor; the raw text is kept so that toString
 * gives back the original answer.
 */
package com.prirara.pay.impl.callback.dispatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付服务器的结果：code 0 为已支付；不是 JSON 时 code 为 -1，msg 为原文
 */
public class PayResult {
    public final int code;
    public final String msg;
    private final String text;

    public PayResult(String text) {
        this.text = text;
        int code;
        String msg;
        try {
            // A missing or non-integer "code" also throws JSONException, so it also ends as code
            // -1. A missing "msg" gives an empty string.
            JSONObject json = new JSONObject(text);
            code = json.getInt("code");
            msg = json.optString("msg");
        } catch (JSONException e) {
            code = -1;
            msg = text;
        }
        this.code = code;
        this.msg = msg;
    }

    public boolean isPaid() {
        return code == 0;
    }

    @Override
    public String toString() {
        return text;
    }
}
