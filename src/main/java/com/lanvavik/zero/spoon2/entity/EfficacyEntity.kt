package com.lanvavik.zero.spoon2.entity

import com.google.gson.annotations.SerializedName

/**
 *  疗效评估实体类
 */
data class EfficacyEntity(
    @SerializedName("reportId") val id: Int,
    @SerializedName("doctorId") val doctorId: Int,
    @SerializedName("startTimeAt") val startAt: Long,
    @SerializedName("endTimeAt") val endAt: Long,
    @SerializedName("doctorSuggest") val suggest: String,

    //疗效评估上次日期
    @SerializedName("pushTimeAt") val pushAt: Long,

    //疗效评估来源
    @SerializedName("sendType") val sendType: Int,
    // 疗效评估过期时间
    @SerializedName("expirationTime") val expirationTime: Long,
    // 疗效评估过期状态
    @SerializedName("expirationType") val expirationType: Int
)
