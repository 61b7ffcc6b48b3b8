/*
 * Supplies the tag views that a TagFlowLayout draws for advice templates. Each AdviceModel in data
 * gets a view inflated from sp_dialog_advice_model_item, with its content shown through
 * StringUtil.toDisplayText.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.view.View
import android.widget.TextView
import app.zero.spoon2.module.R
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.util.StringUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class AdviceTagAdapter(private val activity: SpoonEfficacyActivity, private val models: MutableList<AdviceModel>?,
                       data: MutableList<AdviceModel>?) : TagAdapter<AdviceModel>(data) {
    override fun getView(parent: FlowLayout, i: Int, model: AdviceModel): View {
        // Inflating with attachToRoot false lets the FlowLayout add the returned view itself while
        // still using parent for the layout params.
        val tag = activity.layoutInflater.inflate(R.layout.sp_dialog_advice_model_item, parent, false)
        val tv = tag.findViewById<TextView>(R.id.tv_tag)
        tv.text = StringUtil.toDisplayText(model.content)
        return tag
    }
}
