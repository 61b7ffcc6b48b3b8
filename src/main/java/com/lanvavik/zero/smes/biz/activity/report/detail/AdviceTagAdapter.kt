/*
 * Builds one tag view per advice model for a flow layout, showing the model's content after
 * StringUtil formatting.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.view.View
import android.widget.TextView
import app.resource2.ResLayout
import app.resource2.ViewIds
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.util.StringUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Tags are drawn from the datas list handed to TagAdapter, not from the models field.
 */
class AdviceTagAdapter(private val activity: ReportDetailActivity,
                       private val models: List<AdviceModel>,
                       datas: List<AdviceModel>) : TagAdapter<AdviceModel>(datas) {
    override fun getView(parent: FlowLayout, position: Int, t: AdviceModel): View {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // without adding it, so the flow layout can add the returned view.
        val itemView = activity.layoutInflater.inflate(ResLayout.se_dialog_advice_model_item, parent, false)
        val tvTag = itemView.findViewById<TextView>(ViewIds.tv_tag)
        tvTag.text = StringUtil.formatContent(t.content)
        return itemView
    }

}
