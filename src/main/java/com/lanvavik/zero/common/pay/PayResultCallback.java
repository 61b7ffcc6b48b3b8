/*
 * Receives the result string that a payment channel reports.
 */
package com.lanvavik.zero.common.pay;

/**
 * 支付结果回调
 */
public interface PayResultCallback {

    void onResult(String result);
}
