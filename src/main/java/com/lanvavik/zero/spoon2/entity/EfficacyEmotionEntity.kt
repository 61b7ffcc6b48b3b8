/*
 * With no SerializedName, Gson matches the JSON keys feelNum and feel by field name.
 */
package com.lanvavik.zero.spoon2.entity

data class EfficacyEmotionEntity(
    val feelNum: Int,
    val feel: Int
)
