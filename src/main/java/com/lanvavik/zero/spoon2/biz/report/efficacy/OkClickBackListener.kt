/*
 * Runs when the back-confirmation dialog is confirmed: it dismisses the dialog first, then goes
 * back through the outer listener's activity.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.app.Dialog
import com.lanvavik.zero.patient.widget.TipsDialog

internal class OkClickBackListener(private val outer: AdviceBackClickListener) : TipsDialog.OnOkClickListener {
    override fun onOkClick(dialog: Dialog) {
        dialog.dismiss()
        outer.activity.onBackPressed()
    }
}
