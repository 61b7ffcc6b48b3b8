/*
 * Builds one tag view per advice model for a TagFlowLayout, showing each model's content after
 * passing it through StringUtil.toDisplayText.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.view.View
import android.widget.TextView
import app.res.generated.R
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.util.StringUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

internal class AdviceTagAdapter(private val activity: SpoonReportDetailActivity,
                                private val models: List<AdviceModel>?,
                                datas: MutableList<AdviceModel>)
    : TagAdapter<AdviceModel>(datas) {
    override fun getView(parent: FlowLayout, position: Int, t: AdviceModel): View {
        // Inflating with the parent but attachToRoot false gives the view the FlowLayout's layout
        // params while leaving the layout to add the returned view itself.
        val view = activity.layoutInflater.inflate(
                R.layout.sp_dialog_advice_model_item,
                parent,
                false)
        val tv_tag = view.findViewById<TextView>(R.id.tv_tag)
        tv_tag.text = StringUtil.toDisplayText(t.content)
        return view
    }
}
