/*
 * Shows the list of sent reports and routes a tapped report to its detail screen. init wires the
 * adapter into rv_data and schedules the first refresh. Each refresh, whether pulled or scheduled,
 * turns the spinner on and asks the presenter for reports; the presenter answers through
 * showReports, or through stopRefresh, which only clears the spinner. Clicks branch on
 * reportCategory: 6 and 7 build requests to the spoon2 component, and every other value opens
 * ReportDetailActivity, all carrying callType from the launching intent.
 */
package com.lanvavik.zero.smes.biz.activity.report.send

import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import com.billy.cc.core.component.CC
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.common.util.PrefsUtil
import com.lanvavik.zero.common.widget.RecycleViewDivider
import app.resource2.ColorResources
import app.resource2.ResLayout
import app.resource2.StringResources
import com.lanvavik.zero.smes.biz.activity.report.detail.ReportDetailActivity
import com.lanvavik.zero.smes.entity.ReportEntity
import kotlinx.android.synthetic.main.se_activity_report_smes.*

class SendReportActivity : BaseMvpActivity<ReportListPresenter>(), ReportListView, SwipeRefreshLayout.OnRefreshListener {

    lateinit var mAdapter: SendReportAdapter
    // Read from the launching intent on first use, and 0 when the extra is absent; every detail
    // target receives it.
    private val callType: Int by lazy { intent.getIntExtra("callType", 0) }
    // Null when the extra is absent; only the category 6 and 7 requests carry it.
    private val baseUrl: String? by lazy { intent.getStringExtra("baseUrl") }

    override fun setContentResId(): Int = ResLayout.se_activity_report_smes

    override fun initPresenter() {
        mPresenter = ReportListPresenterImpl(this, this)
    }

    override fun init(bundle: Bundle?) {
        toolbar_left.setOnClickListener { onBackPressed() }
        toolbar_title.text = getString(StringResources.se_sended_report)

        tv_report.text = getString(StringResources.se_sended_report)
        mAdapter = SendReportAdapter(ResLayout.se_adapter_report_send_item).apply {
            rv_data.setHasFixedSize(true)
            rv_data.setItemViewCacheSize(10)
            rv_data.layoutManager = LinearLayoutManager(rv_data.context, LinearLayoutManager.VERTICAL, false)
            // A transparent 15 dp divider spaces the items apart rather than drawing a line.
            rv_data.addItemDecoration(RecycleViewDivider(this@SendReportActivity.mContext, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(this@SendReportActivity.mContext, 15f), ColorResources.transparent, false))
            rv_data.adapter = this
            // The empty layout is inflated against refresh and shown by the adapter while it has
            // no items.
            setEmptyView(ResLayout.layout_empty, refresh)

            setOnItemClickListener { _, _, position ->
                val data: ReportEntity = mAdapter.data[position]
                when (data.reportCategory) {
                    // Category 6 sends the report period (startAt, endAt, belongTo) and the token
                    // stored in prefs, read at click time.
                    6 -> {
                        CC.obtainBuilder("spoon2")
                                .setActionName("orderReportDetail")
                                .addParam("orderNum", data.orderNumber)
                                .addParam("reportId", data.id)
                                .addParam("sendType", data.sendType)
                                .addParam("reportCategory", data.reportCategory)
                                .addParam("startAt", data.startAt)
                                .addParam("endAt", data.endAt)
                                .addParam("belongTo", data.belongTo)
                                .addParam("callType", callType)
                                .addParam("token", PrefsUtil.get(this@SendReportActivity, "key_user_system_token"))
                                .addParam("baseUrl", baseUrl)
                                .build()
                                .c()
                    }
                    // Category 7 carries no period fields, only the identifiers, callType, token
                    // and baseUrl.
                    7 -> {
                        CC.obtainBuilder("spoon2")
                                .setActionName("efficacyReport")
                                .addParam("reportId", data.id)
                                .addParam("sendType", data.sendType)
                                .addParam("orderNum", data.orderNumber)
                                .addParam("reportCategory", data.reportCategory)
                                .addParam("callType", callType)
                                .addParam("token", PrefsUtil.get(this@SendReportActivity, "key_user_system_token"))
                                .addParam("baseUrl", baseUrl)
                                .build()
                                .c()
                    }
                    5 -> {
                        // Category 5 and the default branch send pushAt, which neither component
                        // request includes, and they omit orderNumber, the token and baseUrl.
                        val intent = Intent(this@SendReportActivity.mContext, ReportDetailActivity::class.java)
                        intent.putExtra("sendType", data.sendType)
                        intent.putExtra("reportId", data.id)
                        intent.putExtra("startAt", data.startAt)
                        intent.putExtra("pushAt", data.pushAt)
                        intent.putExtra("callType", callType)
                        startActivity(intent)
                    }
                    else -> {
                        // Same extras as category 5.
                        val intent = Intent(this@SendReportActivity.mContext, ReportDetailActivity::class.java)
                        intent.putExtra("sendType", data.sendType)
                        intent.putExtra("reportId", data.id)
                        intent.putExtra("startAt", data.startAt)
                        intent.putExtra("pushAt", data.pushAt)
                        intent.putExtra("callType", callType)
                        startActivity(intent)
                    }
                }
            }
        }

        tv_filter.setOnClickListener { }

        refresh.apply {
            setOnRefreshListener(this@SendReportActivity)
            // The first load runs 200 ms later through onRefresh, so it sets the spinner and calls
            // the presenter the same way a pull would.
            postDelayed({
                onRefresh()
            }, 200)
        }
    }

    override fun showReports(list: List<ReportEntity>) {
        refresh.isRefreshing = false
        // setNewData replaces the whole list, so the count below reflects only this response; for
        // 3 reports it reads 3 followed by the unit character.
        mAdapter.setNewData(list)
        tv_report_sum.text = buildString {
            append(mAdapter.data.size)
            append('份')
        }
    }

    override fun stopRefresh() {
        // Only hides the spinner; the list already shown stays as it was.
        refresh.isRefreshing = false
    }

    override fun onRefresh() {
        refresh.isRefreshing = true
        // Both arguments are null on every refresh, so each pull repeats the same request.
        mPresenter.loadReports(null, null)
    }
}
