/*
 * Shared contract for the payment channels; the type constants 1 to 4 identify Alipay, WeChat,
 * UnionPay and wallet payments.
 */
package com.lanvavik.zero.common.pay;

/**
 * 支付接口
 */
public interface PayChannel {

    String PAY_RESULT_NOTIFY = "http://203.0.113.10/service_im/AlipayNotify";

    int PAY_TYPE_ALIPAY = 1;
    int PAY_TYPE_WECHAT = 2;
    int PAY_TYPE_UNION = 3;
    int PAY_TYPE_WALLET = 4;

    /**
     * 支付
     *
     * @param orderInfo 订单信息
     * @param extData   自定义反馈数据
     */
    void pay2(String orderInfo, String extData, PayResultCallback result);
}
