/*
 * Server response describing a created recharge order, with every order field held as a string;
 * RechargeUnionOrder and RechargeWxOrder inherit these fields, so changes here reach both
 * subclasses.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class RechargeAlipayOrder extends BaseResponse {

    /**
     * 操作类型
     */
    @SerializedName("operateType")
    public String operateType;

    /**
     * 下单时间
     */
    @SerializedName("orderDateTime")
    public String orderDateTime;

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * 支付方式
     */
    @SerializedName("payWay")
    public String payWay;

    /**
     * 充值金额
     */
    @SerializedName("orderMoney")
    public String orderMoney;

    @SerializedName("orderNumber")
    public String orderNumber;
}
