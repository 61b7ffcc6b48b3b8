package com.lanvavik.zero.smes.entity

/**
 * 功能描述：SMES 参数
 */
data class SmesParams(
    val token: String,
    val patientId: Int,
    val startedAt: Long, // 起始时间
    val endedAt: Long, // 结束时间
    val dataTimeAt: Long // 数据选中时间
)
