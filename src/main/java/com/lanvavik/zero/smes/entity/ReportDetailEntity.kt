/*
 * Carries a report's detail record read from JSON through Gson: advice, covered time span, owning
 * reportNum and integer fields for sleep complaints.
 */
package com.lanvavik.zero.smes.entity

import com.google.gson.annotations.SerializedName

/**
 * The key sleepDefficult is kept as the JSON spells it and fills sleepDifficult, so editing that
 * string would leave the field unfilled.
 */
data class ReportDetailEntity(
    @SerializedName("doctorSuggest")
    val advice: String,
    @SerializedName("startTimeAt")
    val startAt: Long,
    @SerializedName("endTimeAt")
    val endAt: Long,
    @SerializedName("lanvavikId")
    val lanvavikId: Int,
    @SerializedName("reportNum")
    val belongTo: Int,
    @SerializedName("sleepTooLate")
    val sleepTooLate: Int,
    @SerializedName("sleepDefficult")
    val sleepDifficult: Int,
    @SerializedName("easilyWake")
    val easilyWake: Int,
    @SerializedName("getUpMoreTimes")
    val getUpMoreTimes: Int,
    @SerializedName("getUpTooLong")
    val getUpTooLong: Int,
    @SerializedName("nightTooMuch")
    val nightTooMuch: Int,
    @SerializedName("tremors")
    val tremors: Int
)
