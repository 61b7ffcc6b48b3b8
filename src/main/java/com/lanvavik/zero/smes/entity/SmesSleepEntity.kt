/*
 * Holds one sleep segment deserialized by Gson; stage and stageTimes arrive as JSON array text in
 * string fields and are parsed again on every property read.
 */
package com.lanvavik.zero.smes.entity

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.lanvavik.zero.common.util.GsonUtil
import java.math.BigDecimal

/**
 * Description: Smes sleep data
 */
data class SmesSleepEntity(
    val getUpAt: Long,
    val getUpAttemptCount: Int,
    val getUpDuration: Double,
    val goToBedAt: Long,
    val isTrembled: Int,
    val sleepAt: Long,
    val sleepDuration: Double,
    val sleepLatencyDuration: Double,
    val sobrietyDuration: Double,
    val wakeCount: Int,
    val wakedAt: Long,
    @SerializedName("stage") private val _stage: String?,
    @SerializedName("stageTimes") private val _stageTimes: String?
) {
    /**
     * A null source string yields an empty list; otherwise the TypeToken supplies the List<Int>
     * element type that runtime erasure drops.
     */
    val stage: List<Int>
        get() = if (_stage == null) emptyList() else GsonUtil.fromJson<List<Int>>(
            _stage,
            object : TypeToken<List<Int>>() {}.type
        )

    /**
     * BigDecimal keeps the decimal values exact rather than rounding them to Double.
     */
    val stageTimes: List<BigDecimal>
        get() = if (_stageTimes == null) emptyList() else GsonUtil.fromJson<List<BigDecimal>>(
            _stageTimes,
            object : TypeToken<List<BigDecimal>>() {}.type
        )
}
