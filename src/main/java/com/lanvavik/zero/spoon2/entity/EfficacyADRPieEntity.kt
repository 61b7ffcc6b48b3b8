package com.lanvavik.zero.spoon2.entity

import com.google.gson.annotations.SerializedName

/**
 *  不良反应饼状图数据实体类
 */
data class EfficacyADRPieEntity(
    @SerializedName("consequence") val code: String,
    @SerializedName("consequenceNum") val num: Int
)
