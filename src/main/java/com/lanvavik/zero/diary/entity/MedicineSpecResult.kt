package com.lanvavik.zero.diary.entity

/**
 * Either list may be null, which callers must handle apart from empty.
 */
data class MedicineSpecResult(
    val units: MutableList<MedicineUnit>?,
    val dosages: MutableList<MedicineDosage>?
)
