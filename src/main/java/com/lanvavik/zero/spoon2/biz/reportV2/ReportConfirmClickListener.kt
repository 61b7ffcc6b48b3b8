/*
 * Reloads the report by calling the activity presenter's fetchData on each click.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.view.View

private class ReportConfirmClickListener(private val activity: SpoonReportDetailActivity)
    : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mPresenter.fetchData()
    }
}
