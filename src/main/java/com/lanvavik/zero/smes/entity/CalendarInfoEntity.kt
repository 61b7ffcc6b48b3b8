package com.lanvavik.zero.smes.entity

/**
 * @ Description 日历对象实体
 */
data class CalendarInfoEntity(
        val year: String,
        val month: String,
        val day: String,
        var check: Boolean = false
)
