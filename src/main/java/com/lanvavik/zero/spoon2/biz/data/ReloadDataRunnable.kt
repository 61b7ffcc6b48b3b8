/*
 * Runnable that resends the subtitle for the fragment's current calendar day to the delegate.
 */
package com.lanvavik.zero.spoon2.biz.data

internal class ReloadDataRunnable(
        val fragment: SpoonV2DataFragment
) : Runnable {
    override fun run() {
        fragment.spoonV2DataDelegate.sendChangeSubtitle(fragment.curCalendar)
    }
}
