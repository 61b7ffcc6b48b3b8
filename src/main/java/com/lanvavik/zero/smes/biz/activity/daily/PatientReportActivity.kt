/*
 * Lists a patient's reports and opens a detail screen for a tapped one. init sets up the toolbar,
 * the recycler and its adapter, then asks the presenter for reports. Results come back through
 * showReports, which updates the count label and replaces the adapter data.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import app.resource2.ColorResources
import app.resource2.ResLayout
import app.resource2.StringResources
import app.resource2.ViewIds
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.common.widget.RecycleViewDivider
import com.lanvavik.zero.smes.biz.activity.report.detail.ReportDetailActivity
import com.lanvavik.zero.smes.biz.adapter.ReportAdapter
import com.lanvavik.zero.smes.entity.ReportEntity
import kotlinx.android.synthetic.main.se_activity_patient_report.*

class PatientReportActivity: BaseMvpActivity<PatientReportPresenter>(), ReportListView {
  lateinit var mAdapter: ReportAdapter

  // Resolved lazily through PatientReportPatientIdGetter on first use in init.
  val patientId: Int by lazy(PatientReportPatientIdGetter(this))

  // Passes the report's send type, id, start time and push time as named extras to
  // ReportDetailActivity.
  fun go2ReportDetail(report: ReportEntity) {
    val intent = Intent(mContext, ReportDetailActivity::class.java)
    intent.putExtra("sendType", report.sendType)
    intent.putExtra("reportId", report.id)
    intent.putExtra("startAt", report.startAt)
    intent.putExtra("pushAt", report.pushAt)
    startActivity(intent)
  }

  override fun init(bundle: Bundle?) {
    findViewById<View>(ViewIds.toolbar_left).setOnClickListener(PatientBackClickListener(this))
    findViewById<TextView>(ViewIds.toolbar_title).text = getString(StringResources.se_patient_reports_list)
    mAdapter = ReportAdapter(ResLayout.se_adapter_report_item, true)
    rv_data.run {
      setHasFixedSize(true)
      setItemViewCacheSize(10)
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      // Adds 15dp of transparent spacing between vertical items.
      addItemDecoration(
          RecycleViewDivider(
              mContext,
              LinearLayoutManager.VERTICAL,
              DensityUtil.dp(mContext, 15f),
              ColorResources.transparent,
              false
          )
      )
      adapter = mAdapter
    }
    // The empty layout is inflated with refresh as its parent.
    mAdapter.setEmptyView(ResLayout.layout_empty, refresh)
    mAdapter.setOnItemClickListener(ReportItemClickListener(this))
    // The initial load passes null for the first two arguments and only the patient id.
    mPresenter.loadReports(null, null, patientId)

    tv_filter.setOnClickListener(FilterClickListener(this))

  }


  override fun initPresenter() {
    mPresenter = PatientReportPresenterImpl(this, this)
  }

  override fun setContentResId(): Int = ResLayout.se_activity_patient_report

  override fun showReports(list: List<ReportEntity>?) {
    // The label shows the item count followed by the "份" suffix.
    tv_report_sum.text = "${list?.size}份"
    mAdapter.setNewData(list)
  }

}
