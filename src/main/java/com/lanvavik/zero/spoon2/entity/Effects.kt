/*
 * Element type of EfficacyDiaryDosesEntity.isADRList; Gson reads the JSON key consequence into
 * code.
 */
package com.lanvavik.zero.spoon2.entity

import com.google.gson.annotations.SerializedName

data class Effects(
    @SerializedName("id") val id: Int,
    @SerializedName("effectId") val effectId: Int,
    @SerializedName("consequence") val code: String
)
