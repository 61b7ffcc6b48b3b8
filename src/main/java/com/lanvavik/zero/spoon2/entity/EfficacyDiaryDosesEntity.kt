/*
 * Gson-mapped diary dose record whose JSON key isADRsConsequence fills isADRList with Effects
 * entries, while the other fields keep their JSON names.
 */
package com.lanvavik.zero.spoon2.entity

import com.google.gson.annotations.SerializedName

data class EfficacyDiaryDosesEntity(
    @SerializedName("isADRs") val isADRs: Int,
    @SerializedName("recordAt") val recordAt: Long,
    @SerializedName("isADRsNum") val isADRsNum: Int,
    @SerializedName("isEffected") val isEffected: Int,
    @SerializedName("isADRsConsequence") val isADRList: List<Effects>
)
