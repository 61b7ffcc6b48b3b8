/*
 * Submits the advice typed in et_advice. Text shorter than 10 characters shows a toast and stops
 * there; otherwise saveAdvice gets the text and the activity's reportId.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.view.View
import android.widget.Toast
import app.zero.spoon2.module.R
import com.lanvavik.zero.common.widget.LimitCountEditTextView

internal class AdviceSubmitListener(private val activity: SpoonEfficacyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val content = activity.findViewById<LimitCountEditTextView>(R.id.et_advice).text
        if (content.toString().length < 10) {
            Toast.makeText(activity.mContext, "请输入最少10个字的建议", Toast.LENGTH_SHORT).show()
            return
        }

        activity.mPresenter.saveAdvice(activity.findViewById<LimitCountEditTextView>(R.id.et_advice).text.toString(), activity.reportId)
        // The activity is finished as soon as saveAdvice returns; nothing here checks the outcome
        // of the save.
        activity.finish()
    }
}
