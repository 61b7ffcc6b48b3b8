/*
 * Binds one tremor reading to a two-bar chart row. The top bar's height follows fKey, the bottom
 * bar's follows aKey, and tapping either bar area shows its value in a bubble popup. The time
 * source and both scales depend on spoonContext.isV2Device().
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter.internal

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanvavik.zero.common.entity.spoon.Tremor
import com.lanvavik.zero.common.util.DateParser
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.common.util.MoneyUtils
import com.lanvavik.zero.common.util.TimeHelper
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext
import com.netease.nim.uikit.R
import kotlin.math.roundToInt

internal class MealDataAdapter(private val spoonContext: SpoonContext) : ItemBinder<Tremor> {

    override fun getLayoutId(): Int = R.layout.adapter_chart_meal_item

    override fun bind(holder: RecyclerView.ViewHolder, data: Tremor) {
        // The time is cached in data.localTime after the first bind. V2 devices format producedAt;
        // others parse dateTime first.
        val localTime = when {
            !TextUtils.isEmpty(data.localTime) -> data.localTime
            spoonContext.isV2Device() -> TimeHelper.millisToHHmm(data.producedAt).apply {
                data.localTime = this
            }
            else -> TimeHelper.millisToHHmm(DateParser.toMillis(data.dateTime)).apply {
                data.localTime = this
            }
        }
        holder.itemView.apply {
            findViewById<TextView>(R.id.tv_time_1).text = localTime
            findViewById<TextView>(R.id.tv_time_2).text = localTime
            findViewById<TextView>(R.id.tv_data_1).apply {
                layoutParams.apply {
                    // The height is 90dp scaled by fKey over a cap of 12 on V2 devices or 9
                    // otherwise, and held at 90dp from the cap up. For example, on V2 with fKey 6
                    // and 90dp as 270px, the height is 270 * 0.5 = 135px.
                    height = when {
                        spoonContext.isV2Device() -> if (data.fKey >= 12) DensityUtil.dp2px(this@MealDataAdapter.context, 90f)
                        else (DensityUtil.dp2px(this@MealDataAdapter.context, 90f) * (data.fKey / 12)).roundToInt()
                        else -> if (data.fKey >= 9) DensityUtil.dp2px(this@MealDataAdapter.context, 90f)
                        else (DensityUtil.dp2px(this@MealDataAdapter.context, 90f) * (data.fKey / 9)).roundToInt()
                    }
                    // Reassigning layoutParams makes the view request a new layout; changing only
                    // the height field would not.
                    layoutParams = this
                }
            }
            findViewById<TextView>(R.id.tv_data_2).apply {
                layoutParams.apply {
                    // aKey uses the same scaling, with a cap of 120 on V2 devices and 9 otherwise.
                    // For example, aKey 60 on V2 gives half of 90dp.
                    height = when {
                        spoonContext.isV2Device() -> if (data.aKey >= 120) DensityUtil.dp2px(this@MealDataAdapter.context, 90f)
                        else (DensityUtil.dp2px(this@MealDataAdapter.context, 90f) * (data.aKey / 120)).roundToInt()
                        else -> if (data.aKey >= 9) DensityUtil.dp2px(this@MealDataAdapter.context, 90f)
                        else (DensityUtil.dp2px(this@MealDataAdapter.context, 90f) * (data.aKey / 9)).roundToInt()
                    }
                    layoutParams = this
                }

            }
        }
        // The 4dp value goes to BubblePopupHelper as the popup offset; the text is the label plus
        // fKey with two decimals.
        holder.itemView.findViewById<View>(R.id.view_top).run {
            attachClickListener(this,
                    this@MealDataAdapter.context.getString(R.string.hold_frequency) + MoneyUtils.format(data.fKey, 2),
                    DensityUtil.dp2px(this@MealDataAdapter.context, 4f))
        }
        holder.itemView.findViewById<View>(R.id.view_bottom).run {
            if (spoonContext.isV2Device()) {
                // V2 amplitude is shown as a whole number; other devices show two decimals.
                val value = MoneyUtils.format(data.aKey, 0).roundToInt()
                attachClickListener(this,
                        this@MealDataAdapter.context.getString(R.string.hold_amplitude_v2) + value,
                        DensityUtil.dp2px(this@MealDataAdapter.context, 4f))
            } else {
                attachClickListener(this,
                        this@MealDataAdapter.context.getString(R.string.hold_amplitude) + MoneyUtils.format(data.aKey, 2),
                        DensityUtil.dp2px(this@MealDataAdapter.context, 4f))
            }
        }
    }

    /**
     * Read from spoonContext on every access rather than held here.
     */
    val context: Context
        get() = spoonContext.getContext()

    private fun attachClickListener(view: View, text: String, offset: Int) {
        view.setOnClickListener { v -> BubblePopupHelper.showBubblePopup(context, v, text, offset) }
    }

}
