/*
 * Binds each summary row to its title, a count label, and a bar whose pixel width follows the
 * count.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.widget.TextView
import app.resource2.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.smes.entity.Summarize

class ReportSummarizeAdapter(layoutResId: Int) : BaseQuickAdapter<Summarize, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: Summarize?) {
        helper?.setText(ViewIds.tv_title, item?.title)
                ?.setText(ViewIds.tv_data, "${item!!.value}次")

        // bar width in dp is scaled by value / 30, capped at 210dp
        val fl = DensityUtil.dipTopx(mContext, if (item!!.value!! <= 30) {
            210f * (item.value!! / 30f)
        } else {
            210f
        })

        val rl_data = helper?.getView<TextView>(ViewIds.tv_data_view)
        val layoutParams = rl_data?.layoutParams
        layoutParams?.width = fl
        // Assigning the params back makes the view request layout with the new width.
        rl_data?.layoutParams = layoutParams
    }
}
