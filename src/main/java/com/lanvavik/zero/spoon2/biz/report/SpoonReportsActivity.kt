/*
 * Shows the reports of one order. Launch extras give the order number, report category, service
 * period and other settings, and the header shows them. A list fills once the presenter returns
 * reports through showReports. The companion start method writes every extra these lazy fields
 * read. Init wires the toolbar and header, then builds the adapter, which asks the presenter for
 * the first load; the adapter must exist before any showReports call arrives.
 */
package com.lanvavik.zero.spoon2.biz.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import app.res.spoon.R
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.common.widget.RecycleViewDivider
import com.lanvavik.zero.spoon2.entity.ReportEntity

class SpoonReportsActivity : BaseMvpActivity<SpoonReportsPresenter>(), SpoonReportsView {

    lateinit var mAdapter: SpoonReportsAdapter
    /**
     * Each lazy field reads its extra once, on first access, and keeps that value afterwards.
     */
    internal val orderNum: String by lazy {
        intent.getStringExtra("orderNum")
    }
    internal val reportCategory: Int by lazy {
        intent.getIntExtra("reportCategory", -1)
    }
    /**
     * Missing time extras fall back to 0.
     */
    private val startAt: Long by lazy {
        intent.getLongExtra("startAt", 0)
    }
    private val endAt: Long by lazy {
        intent.getLongExtra("endAt", 0)
    }
    internal val sendType: Int by lazy {
        intent.getIntExtra("sendType", -1)
    }

    internal val callType: Int by lazy {
        intent.getIntExtra("callType", -1)
    }

    internal val token: String by lazy {
        intent.getStringExtra("token")
    }

    internal val baseH5Url: String by lazy {
        intent.getStringExtra("baseUrl")
    }

    override fun init(savedInstanceState: Bundle?) {
        val bt_left = findViewById<View>(R.id.toolbar_left)
        val bt_right = findViewById<TextView>(R.id.toolbar_right)
        bt_left.visibility = View.VISIBLE
        bt_right.visibility = View.VISIBLE
        bt_left.setOnClickListener(BackClickListener(this))
        bt_right.text = getString(R.string.sp_processing)
        // Categories 5 and 6 have titles; any other value, including the -1 default for a missing
        // extra, shows the fallback text. The type label below repeats this mapping, so change
        // both together.
        findViewById<TextView>(R.id.toolbar_title).text = when (reportCategory) {
            5 -> getString(R.string.sp_smes_report)
            6 -> getString(R.string.sp_spoon_report)
            else -> "未知"
        }
        findViewById<TextView>(R.id.tv_report_type).text = when (reportCategory) {
            5 -> getString(R.string.sp_smes_report)
            6 -> getString(R.string.sp_spoon_report)
            else ->"未知"
        }
        findViewById<TextView>(R.id.tv_order_num).text = orderNum
        // Shows the service period as the start and end dates joined by a hyphen.
        findViewById<TextView>(R.id.tv_service_time).text = "${DateUtil.formatDate(startAt)}-${DateUtil.formatDate(endAt)}"
        initReportAdapter()
    }

    private fun initReportAdapter() {
        mAdapter = SpoonReportsAdapter(reportCategory)
        findViewById<RecyclerView>(R.id.rv_reports).run {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(mContext, 15F), R.color.transparent, false))
            adapter = mAdapter
        }
        // The empty view stays shown until reports arrive, with advice text replacing the layout's
        // own text.
        mAdapter.setEmptyView(R.layout.layout_empty, findViewById<RecyclerView>(R.id.rv_reports))
        mAdapter.emptyView.findViewById<TextView>(R.id.tv_no_data).text = getString(R.string.sp_generate_spoon_reports_advice)
        mAdapter.setOnItemClickListener(ReportItemClickListener(this))
        // The first load starts here, so it happens after the adapter exists and the list can
        // receive results.
        mPresenter.loadReports(orderNum, sendType, 0)
    }

    override fun initPresenter() {
        mPresenter = SpoonReportsPresenterImpl(this, this)
    }

    override fun setContentResId(): Int = R.layout.sp_activity_spoon_reports

    /**
     * Replaces the whole list with the presenter's results rather than appending to it.
     */
    override fun showReports(reports: MutableList<ReportEntity>?) {
        mAdapter.setNewData(reports)
    }

    companion object {

        fun start(
            context: Context,
            orderNum: String,
            reportCategory: Int,
            startAt: Long?,
            endAt: Long?,
            sendType: Int,
            callType: Int,
            token: String,
            baseUrl: String
        ) {
            context.startActivity(Intent(context, SpoonReportsActivity::class.java).apply {
                putExtra("orderNum", orderNum)
                putExtra("reportCategory", reportCategory)
                putExtra("startAt", startAt)
                putExtra("endAt", endAt)
                putExtra("sendType", sendType)
                putExtra("callType", callType)
                putExtra("token", token)
                putExtra("baseUrl", baseUrl)
                // Android requires a new task when the caller is not an activity, such as an
                // application context.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }
    }
}
