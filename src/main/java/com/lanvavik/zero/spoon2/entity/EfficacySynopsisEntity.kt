package com.lanvavik.zero.spoon2.entity

import com.google.gson.annotations.SerializedName

/**
 * 疗效摘要
 * @property serviceDay [Int] 服务天数
 */
data class EfficacySynopsisEntity(
    @SerializedName("serviceDay")
    val serviceDay: Int,    //服务日天数
    @SerializedName("userInfo")
    val userInfo: UserEntity,   //用户信息
    @SerializedName("reportSummary")
    val summary: EfficacyEntity //概要信息
)
