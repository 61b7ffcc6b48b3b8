/*
 * Handles the back button of the efficacy screen. Only when activity.type is 2 and the advice
 * field holds 10 or more characters does it ask for confirmation in a TipsDialog; in every other
 * case it goes back at once. Confirming the dialog is handled by OkClickBackListener, which
 * reaches the activity through this listener.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.view.View
import app.zero.spoon2.module.R
import com.lanvavik.zero.common.widget.LimitCountEditTextView
import com.lanvavik.zero.patient.widget.TipsDialog

/**
 * activity is a public property so that OkClickBackListener can call onBackPressed on it through
 * this instance.
 */
internal class AdviceBackClickListener(val activity: SpoonEfficacyActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        if (activity.type == 2){
            val content = activity.findViewById<LimitCountEditTextView>(R.id.et_advice).text
            // 已填写的建议达到 10 字时，先提示确认再返回
            if (content.length >= 10) {
                val dialog= TipsDialog(activity.mContext)
                dialog.show()
                dialog.setTitle(R.string.tips)
                dialog.setMessage(activity.getString(R.string.sp_abandon_the_current_writing_proposal_template_tips))
                dialog.setLeftButtonText(R.string.cancel)
                dialog.setRightButtonText(R.string.sure)
                dialog.setOnOkClickListener(OkClickBackListener(this))
            } else {
                activity.onBackPressed()
            }
        }else{
            activity.onBackPressed()
        }
    }
}
