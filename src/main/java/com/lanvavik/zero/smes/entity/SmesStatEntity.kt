/*
 * Holds one summary record of measured values: most measures carry an average, a total, an Int
 * expression and a Double ratio, while tremors has no average. It also holds a day count and a
 * list of trend entries. Every total is an Int except totalSleepEfficiency, which is a Double.
 */
package com.lanvavik.zero.smes.entity

/**
 * As a data class, equals, hashCode and copy use every constructor property, including
 * smesDataTrend through the list's own equals. Since all properties are val, an updated record
 * comes from copy rather than assignment.
 */
data class SmesStatEntity(
        val averageGetUpAttemptCount: Double,
        val averageGetUpDuration: Double,
        val averageSleepDuration: Double,
        val averageSleepEfficiency: Double,
        val averageSleepLatencyDuration: Double,
        val averageSobrietyDuration: Double,
        val averageWakeCount: Double,
        val dayCount: Int,
        val getUpAttemptCountExpression: Int,
        val getUpAttemptCountRatio: Double,
        val getUpDurationExpression: Int,
        val getUpDurationRatio: Double,
        val sleepDurationExpression: Int,
        val sleepDurationRatio: Double,
        val sleepEfficiencyExpression: Int,
        val sleepEfficiencyRatio: Double,
        val sleepLatencyDurationExpression: Int,
        val sleepLatencyDurationRatio: Double,
        val sobrietyDurationExpression: Int,
        val sobrietyDurationRatio: Double,
        val totalGetUpAttemptCount: Int,
        val totalGetUpDuration: Int,
        val totalSleepDuration: Int,
        val totalSleepEfficiency: Double,
        val totalSleepLatencyDuration: Int,
        val totalSobrietyDuration: Int,
        val totalTremors: Int,
        val totalWakeCount: Int,
        val tremorsExpression: Int,
        val tremorsRatio: Double,
        val wakeCountExpression: Int,
        val wakeCountRatio: Double,
        val smesDataTrend: List<SmesDataTrendDataEntity>)
