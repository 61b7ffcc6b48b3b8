/*
 * Binds each SwitchEntity to a read-only row, showing its three times, a duration label and a
 * status string chosen by hasUnusual.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import app.resource.LayoutRes2 as LayoutResources
import app.resource.StringResources
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.diary.entity.SwitchEntity
import java.util.Calendar

class SwitchReadAdapter : BaseQuickAdapter<SwitchEntity, BaseViewHolder>(
        LayoutResources.d_adapter_switch_read) {

    override fun convert(helper: BaseViewHolder, item: SwitchEntity) {
        item.run {
            // The duration runs from onStartedAt to offEndedAt, even though the local variable is
            // named offStartAt. Only the hour and minute of the day count, so the dates are
            // ignored.
            if (onStartedAt != null && offEndedAt != null) {
                val offStartAt = Calendar.getInstance().apply {
                    timeInMillis = onStartedAt!!
                }
                val offEndAt = Calendar.getInstance().apply {
                    timeInMillis = offEndedAt!!
                }
                // Example: on at 08:30 (510 min) and off end at 10:15 (615 min) gives 105 minutes,
                // which becomes 1 hour and 45 minutes.
                val totalMinutes = offEndAt.let {
                    (it.get(Calendar.HOUR_OF_DAY)) * 60 +
                            it.get(Calendar.MINUTE)
                } - offStartAt.let {
                    (it.get(Calendar.HOUR_OF_DAY)) * 60 + it.get(Calendar.MINUTE)
                }
                val hours = totalMinutes / 60
                val minutes = totalMinutes % 60
                // With hours of 0 or less only the minutes are shown, and whole hours drop the
                // minute part, so 40 minutes shows "40分钟" and 120 minutes shows "2小时".
                val text = if (hours <= 0) {
                    "${minutes}分钟"
                } else {
                    if (minutes == 0) {
                        "${hours}小时"
                    } else {
                        "${hours}小时${minutes}分钟"
                    }
                }
                helper.setText(ViewIds.tv_clock, text)
            }
            // These lines run even when the branch above was skipped, and the !! operators require
            // onStartedAt, offStartedAt and offEndedAt to be non-null.
            helper.setText(ViewIds.tv_on_start, DateUtil.formatTime(onStartedAt!!))
            helper.setText(ViewIds.tv_off_start, DateUtil.formatTime(offStartedAt!!))
            helper.setText(ViewIds.tv_off_end, DateUtil.formatTime(offEndedAt!!))

            // A hasUnusual of 1 selects d_opening_with_changes, any other value selects
            // d_normal_start, and null throws at !!.
            val info = mContext.getString(if (hasUnusual!! == 1) {
                StringResources.d_opening_with_changes
            } else {
                StringResources.d_normal_start
            })
            helper.setText(ViewIds.tv_info, info)
        }
    }
}
