/*
 * Checks and submits the typed advice: under ten characters it only shows a short toast and keeps
 * the screen open; otherwise it passes the text and the activity's reportId to the presenter's
 * submitAdvice and finishes the activity.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.res.generated.R
import com.lanvavik.zero.common.widget.LimitCountEditTextView

private class AdviceSubmitClickListener(private val activity: SpoonReportDetailActivity)
    : View.OnClickListener {
    override fun onClick(v: View) {
        val et_advice: EditText = activity.findViewById<LimitCountEditTextView>(R.id.et_advice)
        if (et_advice.text.toString().length <10) {
            Toast.makeText(activity.mContext, "请输入最少10个字的建议", Toast.LENGTH_SHORT).show()
        } else {
            activity.mPresenter.submitAdvice(activity.findViewById<LimitCountEditTextView>(R.id.et_advice).text.toString(), activity.reportId)
            activity.finish()
        }
    }
}
