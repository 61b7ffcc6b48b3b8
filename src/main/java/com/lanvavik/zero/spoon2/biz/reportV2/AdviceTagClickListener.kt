/*
 * Appends the tapped advice template plus a comma to a shared builder, then replaces the advice
 * box text with the whole builder, so taps add up: tapping A then B leaves "A,B,".
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.text.Editable
import android.view.View
import app.res.generated.R
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.widget.LimitCountEditTextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

private class AdviceTagClickListener(private val activity: SpoonReportDetailActivity,
                                     private val sb: StringBuilder,
                                     private val models: List<AdviceModel>?)
    : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        // models must be non-null here; anything typed by hand into the box is overwritten by the
        // next tap.
        sb.append("${models!![position].content},")
        val et_advice = activity.findViewById<LimitCountEditTextView>(R.id.et_advice)
        et_advice.setText(Editable.Factory.getInstance().newEditable(sb.toString()))
        return true
    }
}
