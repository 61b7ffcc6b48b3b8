/*
 * Base order fields shared by Order: six strings read from JSON. Subject is not Parcelable, so
 * Order writes and reads these fields itself and must be updated whenever one is added here.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

public class Subject {

    /**
     * 下单时间
     */
    @SerializedName("orderDateTime")
    public String orderDateTime;

    /**
     *  商品名称
     */
    @SerializedName("commodityName")
    public String commodityName;

    /**
     *  商品类型
     */
    @SerializedName("commodityType")
    public String commodityType;

    /**
     * 支付方式
     */
    @SerializedName("payWay")
    public String payWay;

    /**
     * 订单金额
     */
    @SerializedName("orderMoney")
    public String orderMoney;

    /**
     * 订单号
     */
    @SerializedName("orderNumber")
    public String orderNumber;
}
