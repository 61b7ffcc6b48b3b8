/*
 * Maps a Gson-read effect record holding integer flags, free text, a patient id, a record time and
 * a list of Effects.
 */
package com.lanvavik.zero.diary.entity

import com.google.gson.annotations.SerializedName

/**
 * The effects list is read from the capitalized JSON key Consequences and may be null.
 */
data class EffectEntity(
    @SerializedName("isADRs")
    val isADRs: Int,
    @SerializedName("isEffected")
    val isEffected: Int,
    @SerializedName("other")
    val other: String,
    @SerializedName("patientId")
    val patientId: Int,
    @SerializedName("recordAt")
    val recordAt: Long,
    @SerializedName("Consequences")
    val effects: List<Effects>?
)
