/*
 * Models one dose record whose properties all default to null or false, so an empty instance can
 * be built and filled in later.
 */
package com.lanvavik.zero.diary.entity

/**
 * Only isEffected is a val, so it is fixed at construction.
 */
data class DoseEntity(
    var id: Long? = null,
    var medNameId: Long? = null,
    var medName: String? = null,
    var medSpecId: Long? = null,
    var medSpec: String? = null,
    var medUnit: String? = null,
    var takenTimes: Int? = null,
    val isEffected: Int? = null,
    var useQuantity: Double? = null,
    var totalQuantity: Double? = null,
    var producer: String? = null,
    var siteImgs: List<DosePartEntity>? = null,
    var isHistory: Boolean = false,
)
