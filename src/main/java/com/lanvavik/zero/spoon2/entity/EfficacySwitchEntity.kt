package com.lanvavik.zero.spoon2.entity

/**
 * 疗效摘要-其他-菜单-开关机数组数据辆
 */
data class EfficacySwitchEntity(
    val hasUnusualNum: Int, //异常
    val onSecond: Int,  //转动时长（秒）
    val recordAt: Long,
    val offSecond: Int, //停转时长（秒）
    val onOffNum: Int   //开关机次数
)
