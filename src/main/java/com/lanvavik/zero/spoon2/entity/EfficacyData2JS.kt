package com.lanvavik.zero.spoon2.entity

/**
 *  传递给h5的数据实体
 */
data class EfficacyData2JS(
    val token: String,
    val reportId: Int
)
