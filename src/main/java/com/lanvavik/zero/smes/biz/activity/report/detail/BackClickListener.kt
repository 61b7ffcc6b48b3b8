/*
 * Decides what the back control does on the report detail screen. When sendType is 2 and the
 * advice box holds at least 10 characters, a tips dialog asks before leaving. Otherwise the screen
 * goes back at once.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.view.View
import app.resource2.StringResources
import app.resource2.ViewIds
import com.lanvavik.zero.common.widget.LimitCountEditTextView
import com.lanvavik.zero.patient.widget.TipsDialog

internal class BackClickListener(private val activity: ReportDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.sendType == 2) {
            val et_advice = activity.findViewById<LimitCountEditTextView>(ViewIds.et_advice)
            // Exactly 10 characters already opens the dialog, while 9 goes straight back.
            if (et_advice.text.length >= 10) {
                TipsDialog(activity.mContext).apply {
                    show()
                    setTitle(StringResources.tips)
                    setMessage(activity.getString(StringResources.se_abandon_the_current_writing_proposal_template_tips))
                    setLeftButtonText(StringResources.cancel)
                    setRightButtonText(StringResources.sure)
                    // Only the OK handler leaves, and it dismisses the dialog first; otherwise the
                    // screen stays.
                    setOnOkClickListener { dialog ->
                        dialog.dismiss()
                        activity.onBackPressed()
                    }
                }
            } else {
                activity.onBackPressed()
            }
        } else {
            activity.onBackPressed()
        }
    }

}
