/*
 * Handles the back control on the report detail screen. It goes back right away unless the
 * activity's sendType is 2 and the advice box holds ten or more characters. In that case a
 * TipsDialog asks first, and BackOnOkClickListener goes back only if the user confirms.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.view.View
import app.res.generated.R
import com.lanvavik.zero.common.widget.LimitCountEditTextView
import com.lanvavik.zero.patient.widget.TipsDialog

/**
 * activity is internal rather than private because BackOnOkClickListener reads it through this
 * listener to go back.
 */
internal class AdviceBackClickListener(internal val activity: SpoonReportDetailActivity)
    : View.OnClickListener {
    override fun onClick(v: View) {
        // While editing advice, ask before discarding text of 10 or more characters
        if (activity.sendType == 2) {
            val et_advice = activity.findViewById<LimitCountEditTextView>(R.id.et_advice)
            if (et_advice.text.length >=10) {
                val tipDialog = TipsDialog(activity.mContext)
                tipDialog.show()
                tipDialog.setTitle(R.string.tips)
                tipDialog.setMessage(activity.getString(R.string.sp_abandon_the_current_writing_proposal_template_tips))
                tipDialog.setLeftButtonText(R.string.cancel)
                tipDialog.setRightButtonText(R.string.sure)
                tipDialog.setOnOkClickListener(BackOnOkClickListener(this))
            } else {
                activity.onBackPressed()
            }
        } else {
            activity.onBackPressed()
        }
    }
}
