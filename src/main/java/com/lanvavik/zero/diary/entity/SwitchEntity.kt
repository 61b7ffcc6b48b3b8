/*
 * Switch record: record date, three Long times and an Int flag, all nullable and null by default.
 */
package com.lanvavik.zero.diary.entity

data class SwitchEntity(
    var id: Long? = null,
    var recordAt: Long? = null,//记录日期
    var onStartedAt: Long? = null,
    var offStartedAt: Long? = null,
    var offEndedAt: Long? = null,
    var hasUnusual: Int? = null
)
