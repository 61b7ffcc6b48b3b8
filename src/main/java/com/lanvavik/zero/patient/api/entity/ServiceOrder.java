/*
 * Service order as returned by the server, with times held as long numbers and states and
 * categories as int codes. The creation time is accepted under either createAt or createdAt, and
 * several keys are renamed, such as commodityType to reportCategory and serviceType to
 * serviceState.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 服务订单
 */
public class ServiceOrder {

    /**
     * 订单号
     */
    @SerializedName("orderNumber")
    public String orderNumber;

    /**
     * Read from commodityName even though the field is called orderName.
     */
    @SerializedName("commodityName")
    public String orderName;

    /**
     * 下单时间
     */
    @SerializedName(value = "createAt", alternate = {"createdAt"})
    public long orderTime;

    /**
     * 订单时间
     */
    @SerializedName("orderDateTime")
    public long orderAt;

    /**
     * 支付状态
     */
    @SerializedName("payState")
    public int payState;

    /**
     * 服务状态
     */
    @SerializedName("orderState")
    public int orderState;

    /**
     * 订单类型
     */
    @SerializedName("commodityType")
    public int reportCategory;

    /**
     * 开始时间
     */
    @SerializedName("serviceStartTime")
    public long serviceStartAt;

    /**
     * 结束时间
     */
    @SerializedName("serviceEndTime")
    public long serviceEndAt;

    /**
     * 报告状态
     */
    @SerializedName("serviceType")
    public int serviceState;

    /**
     * 医生姓名
     */
    @SerializedName("doctorName")
    public String doctorName;

    /**
     * 报告id
     */
    @SerializedName("reportId")
    public int reportId;
}
