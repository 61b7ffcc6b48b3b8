/*
 * Sure-callback for a ResetDialog: it dismisses the dialog it was built with, then has the
 * activity show the countdown dialog for the same type.
 */
package com.lanvavik.zero.spoon2.biz.baseline

internal class ResetDialogCountDownListener(private val activity: BaseLineActivity, private val resetDialog: ResetDialog, private val type: Int) : (ResetDialog) -> Unit {
    override fun invoke(dialog: ResetDialog) {
        resetDialog.dismiss()
        activity.showCountDownDialog(type)
    }
}
