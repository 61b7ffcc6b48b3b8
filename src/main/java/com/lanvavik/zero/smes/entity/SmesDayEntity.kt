/*
 * Holds one day's sleep summary deserialized by Gson; of the sleepSegment list, only the first
 * entry is exposed.
 */
package com.lanvavik.zero.smes.entity

import com.google.gson.annotations.SerializedName

/**
 * Description: Smes day data entity
 */
data class SmesDayEntity(
    val sleepScore: Double,//评分
    val sleepQuality: Int, // 睡眠质量
    val totalSleepDuration: Double, // 总睡眠时长
    val sleepEfficiency: Double, // 睡眠效率
    @SerializedName("sleepSegment") private val _sleepSegment: List<SmesSleepEntity>?
) {
    /**
     * Null when the list is missing or empty, so callers never index into an empty list.
     */
    val sleepSegment: SmesSleepEntity?
        get() = if (_sleepSegment.isNullOrEmpty()) null else _sleepSegment[0]
}
