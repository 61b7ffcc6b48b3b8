/*
 * Forwards a button click to the dialog's mSureListener, passing the dialog.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import android.view.View

internal class ResetDialogConfirmListener(private val dialog: ResetDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.mSureListener(dialog)
    }
}
