package com.lanvavik.zero.spoon2.entity

import com.google.gson.annotations.SerializedName

/**
 *  药物：无效 有效 副作用 饼状图
 */
data class EfficacyEffectPieEntity(
    val num: Int,
    @SerializedName("isEffected") val code: Int
)
