/*
 * Holds one timestamped sleep trend point with duration and efficiency values.
 */
package com.lanvavik.zero.smes.entity

data class SmesDataTrendDataEntity(
    val producedAt: Long,
    val sleepDuration: Float,
    val sleepEfficiency: Float
)
