/*
 * Carries one report summary read from JSON through Gson: user name, sex and image, the order and
 * product behind it, time span, push time and numeric type codes.
 */
package com.lanvavik.zero.smes.entity

import com.google.gson.annotations.SerializedName

/**
 * reportNum fills belongTo here, as it does in ReportDetailEntity, so summaries and details can be
 * related by that value.
 */
data class ReportEntity(
    @SerializedName("doctorSuggest")
    val suggest: String,
    @SerializedName("startTimeAt")
    val startAt: Long,
    @SerializedName("endTimeAt")
    val endAt: Long,
    @SerializedName("imgUrl")
    val avatar: String,
    @SerializedName("pushTimeAt")
    val pushAt: Long,
    @SerializedName("reportId")
    val id: Int,
    @SerializedName("reportNum")
    val belongTo: Int,
    @SerializedName("reportType")
    val type: Int,
    @SerializedName("sendType")
    val sendType: Int,
    @SerializedName("uSex")
    val sex: Int,
    @SerializedName("userName")
    val name: String,
    @SerializedName("commodityName")
    val reportName: String,
    @SerializedName("commodityType")
    val reportCategory: Int,
    @SerializedName("orderNumber")
    val orderNumber: String
)
