/*
 * Click handler that asks the efficacy activity's presenter to send the report, ignoring which
 * view was clicked.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.view.View

internal class PresenterClickListener(private val activity: SpoonEfficacyActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mPresenter.sendReport()
    }
}
