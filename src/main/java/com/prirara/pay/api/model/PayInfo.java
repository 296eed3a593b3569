/*
 * Order fields that are posted as JSON to the pay server; the dialog shows the name, description
 * and price.
 */
package com.prirara.pay.api.model;

/**
 * 支付信息
 */
public class PayInfo {
    public String appKey;
    public String channel;
    public String orderId;
    public String productId;
    public String productName;
    public String productDesc;
    public String notifyUrl;
    public int price;
}
