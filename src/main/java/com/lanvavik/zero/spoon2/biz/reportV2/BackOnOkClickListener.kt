/*
 * Confirm action of the discard-advice dialog: dismisses the dialog first, then triggers back on
 * the activity held by the AdviceBackClickListener.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.app.Dialog
import com.lanvavik.zero.patient.widget.TipsDialog

internal class BackOnOkClickListener(private val backListener: AdviceBackClickListener)
    : TipsDialog.OnOkClickListener {
    override fun onOkClick(dialog: Dialog) {
        dialog.dismiss()
        backListener.activity.onBackPressed()
    }
}
