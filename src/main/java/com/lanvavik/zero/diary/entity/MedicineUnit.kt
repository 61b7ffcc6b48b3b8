/*
 * Pairs a unit id with its unit label text.
 */
package com.lanvavik.zero.diary.entity

data class MedicineUnit(
    val id: Long,
    val unit: String
)
