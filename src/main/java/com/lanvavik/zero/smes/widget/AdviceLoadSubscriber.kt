/*
 * Handles the result of a request for advice templates by filling a report dialog's layout. A
 * non-empty list becomes tappable tags in a flow layout, and each tap appends that tag's content
 * and a comma to the advice text field. A null result or an empty list instead shows a no-template
 * text, and clicking it calls the dialog's templateListener.
 */
package com.lanvavik.zero.smes.widget

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.util.StringUtil
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class AdviceLoadSubscriber internal constructor(
    private val dialog: ReportDialog,
    private val root: View,
    context: Context, message: String
) : ProgressSubscriber<ApiResponse<List<AdviceModel>>?>(context, message) {

    override fun onNext(result: ApiResponse<List<AdviceModel>>?) {
        // A null result and a null t both give a null list, which goes to the else branch.
        val list = result?.t
        val tagFlowLayout = root.findViewById<TagFlowLayout>(R.id.rv_tag)
        val adviceET = root.findViewById<EditText>(R.id.et_advice)
        val templateTV = root.findViewById<TextView>(R.id.tv_no_template)
        if (list != null && list.isNotEmpty()) {
            templateTV.visibility = View.GONE
            tagFlowLayout.visibility = View.VISIBLE
            tagFlowLayout.adapter = object : TagAdapter<AdviceModel>(list) {
                override fun getView(parent: FlowLayout, position: Int, model: AdviceModel): View {
                    val tagView = dialog.layoutInflater
                        .inflate(R.layout.se_dialog_advice_model_item, parent, false)
                    // The tag shows the content after StringUtil.formatContent, while a tap
                    // appends the unformatted content.
                    tagView.findViewById<TextView>(R.id.tv_tag).text = StringUtil.formatContent(model.content)
                    return tagView
                }
            }
            // All taps share one builder, but each tap clears it first, so every tap rebuilds from
            // the field's current text and keeps anything the user typed.
            val contentBuilder = StringBuilder()
            tagFlowLayout.setOnTagClickListener { _, position, _ ->
                contentBuilder.clear()
                contentBuilder.append(adviceET.text.toString())
                // For example, field text "Rest more," and a tag whose content is "Sleep early"
                // give "Rest more,Sleep early,".
                contentBuilder.append("${list[position].content},")
                adviceET.text = Editable.Factory.getInstance().newEditable(contentBuilder.toString())
                // Returning true reports the tag click as handled.
                true
            }
        } else {
            templateTV.visibility = View.VISIBLE
            tagFlowLayout.visibility = View.GONE
            templateTV.setOnClickListener { dialog.templateListener.invoke() }
        }
    }
}
