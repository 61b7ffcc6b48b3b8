/*
 * Toolbar back handler that calls onBackPressed on the records screen.
 */
package com.lanvavik.zero.spoon2.biz.baseline.record

import android.view.View

internal class RecordBackClickListener(private val activity: RecordActivity ): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
