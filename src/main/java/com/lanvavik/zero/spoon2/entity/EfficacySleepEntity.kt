package com.lanvavik.zero.spoon2.entity

/**
 * 疗效摘要-其他-菜单-睡眠数组数据辆
 */
data class EfficacySleepEntity(
    val hasDreamTalk: Int,  //是否说梦话
    val sleepSecond: Int,   //睡眠时长（秒）
    val recordAt: Long,
    val hasDream: Int,  //是否做梦
    val hasMovement: Int    //是否移动
)
