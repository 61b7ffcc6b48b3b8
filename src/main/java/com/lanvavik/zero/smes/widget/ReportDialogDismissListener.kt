/*
 * Closes the report dialog whenever the view it is set on is clicked.
 */
package com.lanvavik.zero.smes.widget

import android.view.View

internal class ReportDialogDismissListener(private val dialog: ReportDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
