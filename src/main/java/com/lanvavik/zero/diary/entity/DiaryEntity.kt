/*
 * Bundles read-only lists of sport, life, sleep, switch and dose records with a currentTime value.
 */
package com.lanvavik.zero.diary.entity

data class DiaryEntity(
    val diarySports: List<SportEntity>,
    val diaryLifeRecords: List<LifeEntity>,
    val diarySleepRecords: List<SleepEntity>,
    val diarySwitchingPeriods: List<SwitchEntity>,
    val diaryDoses: List<DoseEntity>,
    val currentTime: Long
)
