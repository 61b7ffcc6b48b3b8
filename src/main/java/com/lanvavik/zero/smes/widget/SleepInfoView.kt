/*
 * Shows one sleep statistic as a card: a value text, a happy or unhappy face, and a percent change
 * with an up or down arrow. The title's text and size come from XML attributes when the view is
 * inflated. Each public setter fills the same three views from a different group of SmesStatEntity
 * fields and then calls setArrow. The last setter called decides which statistic the view shows.
 */
package com.lanvavik.zero.smes.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.smes.R
import app.resource2.SmesTimeUtils
import com.lanvavik.zero.smes.entity.SmesStatEntity
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

class SleepInfoView(context: Context?, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.se_layout_sleep_info, this)

        // With a null context there is no typed array, so the title and size from the layout stay.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.se_sleep_info)
        typedArray?.let {
            val title = it.getString(R.styleable.se_sleep_info_se_left_title)
            // Defaults to 16 dp converted to pixels when the attribute is absent; the result is
            // already in pixels, which is why the size is applied with COMPLEX_UNIT_PX.
            val textSize = it.getDimensionPixelSize(
                R.styleable.se_sleep_info_se_title_size,
                DensityUtil.dp2px(context, 16f)
            ).toFloat()

            // An absent or empty title keeps the title text from the layout.
            if (!title.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_left_title).text = title
            }

            findViewById<TextView>(R.id.tv_left_title).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    fun setSleepEfficiency(entity: SmesStatEntity) {
        // Rounds to the nearest whole percent, so 86.6 gives "87%".
        findViewById<TextView>(R.id.tv_desc_text).text = "${entity.averageSleepEfficiency.roundToInt()}%"

        findViewById<ImageView>(R.id.status_view).setImageResource(
            if (entity.sleepEfficiencyExpression == 1) {
                R.drawable.se_health_record_happy
            } else {
                R.drawable.se_health_record_unhappy
            }
        )

        // The sign is dropped here and shown only by the arrow, so a ratio of -12.4 gives "12%"
        // with a down arrow.
        findViewById<TextView>(R.id.tv_status).text = "${abs(entity.sleepEfficiencyRatio).roundToInt()}%"

        setArrow(entity.sleepEfficiencyRatio)
    }

    fun setSleepDuration(entity: SmesStatEntity) {
        // This duration goes through SmesTimeUtils.formatHours, while the other duration setters
        // use formatDuration with the context.
        findViewById<TextView>(R.id.tv_desc_text)
            .text = SmesTimeUtils.formatHours(entity.averageSleepDuration)

        findViewById<ImageView>(R.id.status_view).setImageResource(
            if (entity.sleepDurationExpression == 1) {
                R.drawable.se_health_record_happy
            } else {
                R.drawable.se_health_record_unhappy
            }
        )

        findViewById<TextView>(R.id.tv_status).text = "${abs(entity.sleepDurationRatio).roundToInt()}%"

        setArrow(entity.sleepDurationRatio)
    }

    fun setSleepSobrietyDuration(entity: SmesStatEntity) {
        findViewById<TextView>(R.id.tv_desc_text)
            .text = SmesTimeUtils.formatDuration(entity.averageSobrietyDuration, context)

        findViewById<ImageView>(R.id.status_view).setImageResource(
            if (entity.sobrietyDurationExpression == 1) {
                R.drawable.se_health_record_happy
            } else {
                R.drawable.se_health_record_unhappy
            }
        )

        findViewById<TextView>(R.id.tv_status).text = "${abs(entity.sobrietyDurationRatio).roundToInt()}%"

        setArrow(entity.sobrietyDurationRatio)
    }

    fun setGetUpConsuming(entity: SmesStatEntity) {
        findViewById<TextView>(R.id.tv_desc_text)
            .text = SmesTimeUtils.formatDuration(entity.averageGetUpDuration, context)

        findViewById<ImageView>(R.id.status_view).setImageResource(
            if (entity.getUpDurationExpression == 1) {
                R.drawable.se_health_record_happy
            } else {
                R.drawable.se_health_record_unhappy
            }
        )

        findViewById<TextView>(R.id.tv_status).text = "${abs(entity.getUpDurationRatio).roundToInt()}%"

        setArrow(entity.getUpDurationRatio)
    }

    fun setGetUpAttempts(entity: SmesStatEntity) {
        // Uses floor rather than rounding, so an average of 2.9 attempts shows as "2次".
        findViewById<TextView>(R.id.tv_desc_text)
            .text = "${floor(entity.averageGetUpAttemptCount).toInt()}次"

        findViewById<ImageView>(R.id.status_view).setImageResource(
            if (entity.getUpAttemptCountExpression == 1) {
                R.drawable.se_health_record_happy
            } else {
                R.drawable.se_health_record_unhappy
            }
        )

        findViewById<TextView>(R.id.tv_status).text = "${abs(entity.getUpAttemptCountRatio).roundToInt()}%"

        setArrow(entity.getUpAttemptCountRatio)
    }

    fun setSleepLatency(entity: SmesStatEntity) {
        findViewById<TextView>(R.id.tv_desc_text)
            .text = SmesTimeUtils.formatDuration(entity.averageSleepLatencyDuration, context)

        findViewById<ImageView>(R.id.status_view).setImageResource(
            if (entity.sleepLatencyDurationExpression == 1) {
                R.drawable.se_health_record_happy
            } else {
                R.drawable.se_health_record_unhappy
            }
        )

        findViewById<TextView>(R.id.tv_status)
            .text = "${abs(entity.sleepLatencyDurationRatio).roundToInt()}%"

        setArrow(entity.sleepLatencyDurationRatio)
    }

    fun setWakeOnset(entity: SmesStatEntity) {
        // Truncated in the same way, so an average of 1.6 wake-ups shows as "1次".
        findViewById<TextView>(R.id.tv_desc_text)
            .text = "${floor(entity.averageWakeCount).toInt()}次"

        findViewById<ImageView>(R.id.status_view).setImageResource(
            if (entity.wakeCountExpression == 1) {
                R.drawable.se_health_record_happy
            } else {
                R.drawable.se_health_record_unhappy
            }
        )

        findViewById<TextView>(R.id.tv_status)
            .text = "${abs(entity.wakeCountRatio).roundToInt()}%"

        setArrow(entity.wakeCountRatio)
    }

    fun setTremors(entity: SmesStatEntity) {
        // totalTremors is printed as it is, followed by 天, with no rounding.
        findViewById<TextView>(R.id.tv_desc_text)
            .text = "${entity.totalTremors}天"

        findViewById<ImageView>(R.id.status_view).setImageResource(
            if (entity.tremorsExpression == 1) {
                R.drawable.se_health_record_happy
            } else {
                R.drawable.se_health_record_unhappy
            }
        )

        findViewById<TextView>(R.id.tv_status)
            .text = "${abs(entity.tremorsRatio).roundToInt()}%"

        setArrow(entity.tremorsRatio)
    }

    /**
     * Sets only the status text's left drawable, and 0 removes it; a ratio of exactly 0 shows no
     * arrow, and so does NaN, which fails both comparisons.
     */
    private fun setArrow(d: Double) {
        findViewById<TextView>(R.id.tv_status)
            .setCompoundDrawablesWithIntrinsicBounds(
                when {
                    d > 0.0 -> R.drawable.se_icon_up_arrow
                    d < 0.0 -> R.drawable.se_icon_down_arrow
                    else -> 0
                }, 0, 0, 0
            )
    }
}
