/*
 * Holds three record lists that Gson maps to diary-prefixed JSON keys, whose names differ from the
 * Kotlin property names.
 */
package com.lanvavik.zero.spoon2.entity

import com.google.gson.annotations.SerializedName

data class EfficacyOtherEntity(
    @SerializedName("diaryswitchingperiodList")
    val switchList: List<EfficacySwitchEntity>,
    @SerializedName("diaryliferecordsList")
    val emotionList: List<EfficacyEmotionEntity>,
    @SerializedName("diarysleeprecordsList")
    val sleepList: List<EfficacySleepEntity>
)
