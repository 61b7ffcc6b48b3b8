/*
 * Reads the advice text from the dialog's view and hands it, with the dialog, to mListen; the `!!`
 * throws if the dialog has no view.
 */
package com.lanvavik.zero.smes.widget

import android.view.View
import com.lanvavik.zero.common.widget.LimitCountEditTextView
import com.lanvavik.zero.smes.R

internal class ReportDialogSubmitListener(private val dialog: ReportDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val content = dialog.view!!.findViewById<LimitCountEditTextView>(R.id.et_advice).text.toString()
        dialog.mListen.invoke(content, dialog)
    }
}
