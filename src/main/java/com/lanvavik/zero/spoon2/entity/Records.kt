/*
 * Holds one record: a type code, a timestamp, a duration and two float values.
 */
package com.lanvavik.zero.spoon2.entity

data class Records(
    val type: Int,
    val recordAt: Long,
    val duration: Int,
    val fValue: Float,
    val vValue: Float
)
