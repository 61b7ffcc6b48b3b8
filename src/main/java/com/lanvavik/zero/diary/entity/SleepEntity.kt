/*
 * One sleep record: sleep, wake-up and record dates as Long, plus three Int flags defaulting to 0.
 */
package com.lanvavik.zero.diary.entity

data class SleepEntity(
    var id: Long? = null,

    val sleepAt: Long = 0,//入睡日期
    val wakeUpAt: Long = 0,//起床日期
    val recordAt: Long = 0,//记录日期

    val hasDream: Int = 0,
    val hasDreamTalk: Int = 0,
    val hasMovement: Int = 0
)
