/*
 * One exercise entry: nullable type text and an Int duration defaulting to 0.
 */
package com.lanvavik.zero.diary.entity

data class SportEntity(
    var id: Long? = null,
    var sportType: String? = null,//运动类型
    var sportDuration: Int = 0//运动时长
)
