/*
 * Opens the detail of a tapped report row. It looks the item up in the activity's adapter rather
 * than in the adapter argument it is passed.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.smes.entity.ReportEntity
import com.orhanobut.logger.Logger

internal class ReportItemClickListener(
    private val activity: PatientReportActivity
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        Logger.d("view:$position")
        //进入报表详情
        val report = activity.mAdapter.data[position]
        // Items must be ReportEntity, since any other type fails the cast.
        activity.go2ReportDetail(report as ReportEntity)
    }
}
