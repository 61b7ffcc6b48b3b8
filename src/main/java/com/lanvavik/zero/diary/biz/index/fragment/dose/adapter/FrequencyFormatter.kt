/*
 * Maps a daily-frequency count to its Chinese label: 1 through 8 give once through eight times a
 * day, and null or any other value gives an empty string.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

/**
 * 转换使用频率
 */
fun toFrequencyText(integer: Int?): String {
    return when(integer){
        1 -> {
            "每日一次"
        }
        2 -> {
            "每日二次"
        }
        3 -> {
            "每日三次"
        }
        4 -> {
            "每日四次"
        }
        5 -> {
            "每日五次"
        }
        6 -> {
            "每日六次"
        }
        7 -> {
            "每日七次"
        }
        8 -> {
            "每日八次"
        }
        else -> {
            ""
        }
    }
}
