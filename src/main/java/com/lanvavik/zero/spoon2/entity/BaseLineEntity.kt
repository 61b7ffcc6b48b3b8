/*
 * Gson maps each JSON key to its field through SerializedName, so userid fills userId; fre and amp
 * are nullable, so readers must handle null.
 */
package com.lanvavik.zero.spoon2.entity

import com.google.gson.annotations.SerializedName

data class BaseLineEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("cupId") val cupId: String,
    @SerializedName("userid") val userId: Int,
    @SerializedName("startAt") val startAt: Long,
    @SerializedName("endAt") val endAt: Long,
    @SerializedName("duration") val duration: Int,
    @SerializedName("timeState") val timeState: Int,
    @SerializedName("frequencyValue") val fre: Float?,
    @SerializedName("amplitudeValue") val amp: Float?
)
