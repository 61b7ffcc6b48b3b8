/*
 * Sends the advice box text for the activity's reportId once it holds at least 10 characters, then
 * closes the screen. Shorter text only shows a toast.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.view.View
import android.widget.Toast
import app.resource2.ViewIds
import com.lanvavik.zero.common.widget.LimitCountEditTextView

internal class SubmitAdviceListener(private val activity: ReportDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.findViewById<LimitCountEditTextView>(ViewIds.et_advice).text.toString().length < 10) {
            Toast.makeText(activity.mContext, "请输入最少10个字的建议", Toast.LENGTH_SHORT).show()
        } else {
            activity.mPresenter.sendAdvice(activity.findViewById<LimitCountEditTextView>(ViewIds.et_advice).text.toString(), activity.reportId)
            // finish runs right after sendAdvice is called, without waiting for its result.
            activity.finish()
        }
    }
}
