package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 报告结果
 */
public class ReportResultItem {

    /**
     * 编号
     */
    @SerializedName("orderNumber")
    public String order;

    /**
     * 日期
     */
    @SerializedName("date")
    public String date;
}
