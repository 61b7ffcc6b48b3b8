/*
 * Bundles effect and adverse-reaction pie data with diary dose entries in three lists.
 */
package com.lanvavik.zero.spoon2.entity

data class EfficacyStatisticalEntity(
    val isEffectList: List<EfficacyEffectPieEntity>,
    val isADRsList: List<EfficacyADRPieEntity>,
    val diaryDosesList: List<EfficacyDiaryDosesEntity>
)
