/*
 * Groups optional lists of medicine units and dosages.
 */
package com.lanvavik.zero.diary.entity

data class MedicineSpecResult(
    val units: List<MedicineUnit>?,
    val dosages: List<MedicineDosage>?
)
