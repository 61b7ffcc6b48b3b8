/*
 * Carries one medication entry read from JSON through Gson, mapping keys like dosage, useQuantity
 * and takenTimes onto renamed properties.
 */
package com.lanvavik.zero.smes.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the annotation strings, so renaming a property leaves parsing unchanged.
 */
data class PrescriptionEntity(
    @SerializedName("dosage")
    val dose: String,
    @SerializedName("lanvavikId")
    val id: Int,
    @SerializedName("medName")
    val medName: String,
    @SerializedName("useQuantity")
    val dailyDoes: Double,
    @SerializedName("specValue")
    val spec: Float,
    @SerializedName("takenTimes")
    val dailyTimes: Int,
    @SerializedName("recordAt")
    val recordAt: Long,
    @SerializedName("unit")
    val unit: String
)
