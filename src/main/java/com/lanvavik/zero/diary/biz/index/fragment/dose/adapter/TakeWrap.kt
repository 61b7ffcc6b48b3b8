package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

/**
 * 用药时间
 */
data class TakeWrap(val text: String, val value: Int)
