package com.lanvavik.zero.smes.entity

import com.google.gson.annotations.SerializedName

/**
 * @ Description 每日睡眠反馈数据
 */
data class FeelingEntity(
        @SerializedName("lanvavikId") val id: Int,
        @SerializedName("sleepNormally") val normal: Int,//一般
        @SerializedName("sleepPoorly") val poor: Int,//不太好
        @SerializedName("sleepVeryPoorly") val badly: Int,//很差
        @SerializedName("sleepWell") val well: Int//很好
)
