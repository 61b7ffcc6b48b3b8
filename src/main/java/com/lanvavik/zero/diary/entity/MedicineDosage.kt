/*
 * Pairs a dosage id with its dosage text.
 */
package com.lanvavik.zero.diary.entity

data class MedicineDosage(
    val id: Long,
    val dosage: String
)
