package com.lanvavik.zero.spoon2.entity

/**
 * 服药方案参数
 */
data class MealParams2JS(
    val token: String,
    val pageType: Int,
    val startTimeAt: Long,
    val endTimeAt: Long,
    val reportId: Int = 0
)
