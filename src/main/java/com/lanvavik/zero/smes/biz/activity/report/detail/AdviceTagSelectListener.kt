/*
 * Turns a tag click into appended advice text. The clicked model's content and a trailing comma
 * are added to a StringBuilder, and the advice box is reset to the whole buffer.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.text.Editable
import android.view.View
import app.resource2.ViewIds
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.widget.LimitCountEditTextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

internal class AdviceTagSelectListener(private val activity: ReportDetailActivity,
                                       private val sb: StringBuilder,
                                       private val models: List<AdviceModel>) : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        // The builder is owned by the caller, so text builds up across clicks, and clicking one
        // tag twice appends it twice.
        sb.append("${models[position].content},")
        activity.findViewById<LimitCountEditTextView>(ViewIds.et_advice)
                .setText(Editable.Factory.getInstance().newEditable(sb.toString()))
        return true
    }
}
