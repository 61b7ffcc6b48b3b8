/*
 * One bill row parsed by Gson. Most Java names differ from their JSON keys, so the annotations,
 * not the field names, fix the mapping.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

public class Billing {
    @SerializedName("doctorName")
    public String doctorName;//":"医生姓名",
    @SerializedName("commodityType")
    public String subjectType;//":"主題",
    @SerializedName("commodityName")
    public String subject;//":"主題",
    @SerializedName("orderMoney")
    public String fee;//":"支付金额",
    @SerializedName("orderDateTime")
    public String orderTime;//":"订单时间"
    @SerializedName("paystate")
    public String status;
    @SerializedName("orderNumber")
    public String orderNumber;// 订单号
    /**
     * orderStatus is an int, so a value here that isn't numeric makes Gson's parse fail. status,
     * from paystate, is kept as raw text.
     */
    @SerializedName("orderState")
    public int orderStatus;
    @SerializedName("doctorId")
    public String doctorId;// 医生id
    @SerializedName("actualMoney")
    public String actualMoney;// 实际付款

}
