/*
 * Binds each BaseLineEntity to a list row. A row shows a label chosen by timeState, the formatted
 * start time and the duration in seconds. It then shows either a frequency/amplitude line or a
 * tips block.
 */
package com.lanvavik.zero.spoon2.biz.baseline.record

import app.res2.LayoutRes2
import app.module.spoon.base.R
import app.res2.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.spoon2.entity.BaseLineEntity
import kotlin.math.roundToInt

class RecordAdapter : BaseQuickAdapter<BaseLineEntity, BaseViewHolder>(LayoutRes2.sp_adapter_base_line_item) {

    override fun convert(helper: BaseViewHolder?, item: BaseLineEntity?) {
        // Only timeState 1 gets the before-medicine label. Any other value, or a null item, gets
        // the two-hours-after label.
        val type = if (item?.timeState == 1) StringResources.sp_before_take_medicine else StringResources.sp_2h_after_take_medicine
        helper?.setText(R.id.tv_type, mContext.getString(type))
                ?.setText(R.id.tv_time, DateUtil.formatDateTime(item!!.startAt))
                ?.setText(R.id.tv_duration, "${item.duration}秒")
                ?.setText(R.id.tv_result, "${item.fre ?: mContext.getString(StringResources.sp_no_data)}Hz / ${item.amp?.roundToInt() ?: mContext.getString(StringResources.sp_no_data)}mm")
                ?.setVisible(R.id.ll_result, item.fre != null)
                ?.setVisible(R.id.ll_tips, item.fre == null)
    }
}
