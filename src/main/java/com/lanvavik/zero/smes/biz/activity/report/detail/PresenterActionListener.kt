/*
 * Makes every click on the attached view call the presenter's loadDetail.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.view.View

internal class PresenterActionListener(private val activity: ReportDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mPresenter.loadDetail()
    }
}
