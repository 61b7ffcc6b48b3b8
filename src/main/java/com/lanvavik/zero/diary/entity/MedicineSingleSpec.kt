/*
 * Binds a medicine id and name to exactly one non-null MedicineSpec.
 */
package com.lanvavik.zero.diary.entity

data class MedicineSingleSpec(
    val id: Long,
    val medName: String,
    val medSpec: MedicineSpec
)
