/*
 * Callback that dismisses the CountOverDialog given at construction, not the one passed in, then
 * has the activity show the reset dialog for the stored type.
 */
package com.lanvavik.zero.spoon2.biz.baseline

internal class CountOverResetListener(
        private val activity: BaseLineActivity, private val countOver: CountOverDialog, private val type: Int) : (CountOverDialog) -> Unit {
    override fun invoke(dialog: CountOverDialog) {
        countOver.dismiss()
        activity.showResetDialog(type)
    }
}
