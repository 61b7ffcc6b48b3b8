/*
 * Appends the content of a tapped advice tag, followed by a comma, to the shared StringBuilder and
 * writes the whole builder back into the advice field. Because sb keeps growing across taps,
 * tapping A and then B gives "A,B,", and text typed into the field by hand is not in sb and is
 * overwritten on the next tap.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.text.Editable
import android.view.View
import app.zero.spoon2.module.R
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.widget.LimitCountEditTextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.internal.Ref

internal class AdviceTagClickListener(private val activity: SpoonEfficacyActivity,
                                      private val sb: StringBuilder,
                                      private val models: MutableList<AdviceModel>?)
    : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        // models must be non-null and position inside its bounds; otherwise the !! or the index
        // lookup throws.
        sb.append(models!![position].content + ",")
        activity.findViewById<LimitCountEditTextView>(R.id.et_advice).setText(Editable.Factory.getInstance().newEditable(sb.toString()))
        return true
    }
}
