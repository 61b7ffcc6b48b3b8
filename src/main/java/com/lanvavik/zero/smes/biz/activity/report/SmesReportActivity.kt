/*
 * Shows the patient report list with a time filter, and lets each row switch between a detail
 * panel and a quick-send panel. Reports are loaded through the presenter on every onResume and on
 * each filter choice, and the results arrive in showReports. setUpRecyclerView returns every open
 * send panel to the detail panel; it runs before new data is shown, when tv_more is tapped and on
 * Activity touches no child consumed. callType and baseUrl come from the launching intent and are
 * passed on to the screens opened from here.
 */
package com.lanvavik.zero.smes.biz.activity.report

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.billy.cc.core.component.b_2
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.common.util.PrefsUtil
import com.lanvavik.zero.common.widget.RecycleViewDivider
import com.lanvavik.zero.smes.R
import app.resource2.SmesTimeUtils
import com.lanvavik.zero.smes.biz.activity.report.detail.ReportDetailActivity
import com.lanvavik.zero.smes.biz.activity.report.send.SendReportActivity
import com.lanvavik.zero.smes.biz.adapter.ReportAdapter
import com.lanvavik.zero.smes.entity.ReportEntity
import com.lanvavik.zero.smes.widget.FilterTimePop
import com.lanvavik.zero.smes.widget.ReportDialog
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.se_activity_report_smes.*

class SmesReportActivity : BaseMvpActivity<ReportPresenter>(), ReportView,
        SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mAdapter: ReportAdapter

    // Both are read lazily from the launching intent: callType falls back to 0 when absent, and
    // baseUrl is null when absent.
    private val callType by lazy { intent.getIntExtra("callType", 0) }
    private val baseUrl by lazy { intent.getStringExtra("baseUrl") }

    override fun setContentResId(): Int {
        return R.layout.se_activity_report_smes
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.toolbar_left).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.se_patient_reports)
        // The sent-reports screen receives the same callType and baseUrl this screen was started
        // with.
        findViewById<View>(R.id.toolbar_right).setOnClickListener {
            startActivity(Intent(this, SendReportActivity::class.java).apply {
                putExtra("callType", callType)
                putExtra("baseUrl", baseUrl)
            })
        }
        findViewById<TextView>(R.id.toolbar_right).apply {
            text = getString(R.string.se_sent)
            textSize = 12f
            background = ContextCompat.getDrawable(mContext, R.drawable.se_shape_text_title_bg)
            setCompoundDrawablesWithIntrinsicBounds(R.mipmap.se_ic_send_already, 0, 0, 0)
        }

        // Swipe refresh is turned off, so reloads come only from onResume and the filter popup.
        refresh.isEnabled = false
        mAdapter = ReportAdapter(R.layout.se_adapter_report_item, false)
        rv_data.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(RecycleViewDivider(mContext,
                    LinearLayoutManager.VERTICAL,
                    DensityUtil.dp2px(mContext, 15f), R.color.transparent, false))
            adapter = mAdapter
        }
        // The empty layout is placed in the refresh container whenever the adapter has no data.
        mAdapter.setEmptyView(R.layout.layout_empty, refresh)
        mAdapter.setOnItemClickListener { _, _, position ->
            Logger.d("view:$position")
            val reportEntity = mAdapter.data[position] as ReportEntity
            go2ReportDetail(reportEntity)
        }
        // tv_send switches the row back to its detail panel and opens the quick-send dialog.
        // tv_more first collapses every other open send panel and then opens this row's, which
        // leaves at most one send panel open.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val llReportDetail = adapter.getViewByPosition(rv_data, position, R.id.ll_item_detail)
            val llReportSend = adapter.getViewByPosition(rv_data, position, R.id.ll_item_send)
            Logger.d("item:$position")
            when (view.id) {
                R.id.tv_send -> {
                    llReportSend?.visibility = View.GONE
                    llReportDetail?.visibility = View.VISIBLE
                    fastSend(position)
                }
                R.id.tv_more -> {
                    setUpRecyclerView()
                    llReportDetail?.visibility = View.GONE
                    llReportSend?.visibility = View.VISIBLE
                }
                R.id.tv_detail -> {
                    var report = mAdapter.data[position] as ReportEntity
                    go2ReportDetail(report)
                }
            }
        }

        tv_filter.setOnClickListener {
            val pop = FilterTimePop(mContext)
            // The popup is anchored under tv_filter with a horizontal offset of 70 pixels.
            pop.showAsDropDown(tv_filter, 70, 0)
            pop.setCallBack(object : FilterTimePop.OnFilterSelectListener {
                override fun onFilterSelected(type: Int) {
                    val currentMillis = System.currentTimeMillis()
                    // 1 clears both bounds, meaning all reports. 2, 3 and 4 query from today's
                    // start, three months ago or six months ago up to now. For example, picking 2
                    // at 15:30 sends today's start time and the current millis. Any other type
                    // only closes the popup.
                    when (type) {
                        1 -> mPresenter.queryReports(null, null)
                        2 -> {
                            val todayStart = SmesTimeUtils.getTodayStartMillis()
                            mPresenter.queryReports(todayStart, currentMillis)
                        }
                        3 -> {
                            val threeMonthsAgoMillis = SmesTimeUtils.getThreeMonthsAgoMillis()
                            mPresenter.queryReports(threeMonthsAgoMillis, currentMillis)
                        }
                        4 -> {
                            val sixMonthsAgoMillis = SmesTimeUtils.getSixMonthsAgoMillis()
                            mPresenter.queryReports(sixMonthsAgoMillis, currentMillis)
                        }
                    }
                    pop.dismiss()
                }
            })


        }
    }

    override fun initPresenter() {
        mPresenter = ReportPresenterImpl(this, this)
    }

    /**
     * 点击了Activity,没有被子view消费的点击事件
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN collapses the send panels, and the super result is still returned, so
        // default touch handling is kept.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            Logger.d("点击了Activity,没有被子view消费的点击事件")
            setUpRecyclerView()
        }
        return super.onTouchEvent(event)
    }

    // The clicked position is captured when the dialog opens and is used to find the report id on
    // submit.
    fun fastSend(position: Int) {
        val reportDialog = ReportDialog()
        reportDialog.show(supportFragmentManager, "fast dialog")
        reportDialog.setListener { content, _ ->
            Logger.d("message is $content")
            // Text under 10 characters, for example 9, shows a toast and leaves the dialog open so
            // the user can keep typing.
            if (content.length < 10) {
                Toast.makeText(mContext, "请输入最少10个字的建议", Toast.LENGTH_SHORT).show()
                return@setListener
            }
            // The dialog closes only after a valid suggestion has been handed to the presenter.
            mPresenter.submitSuggestion(content, mAdapter.getItem(position)!!.id)
            reportDialog.dismiss()
        }
        reportDialog.setOnTemplateListener {
            // 跳转到医生组件的模板设置
            b_2.c("doctor")
                    .b("url_template_setting")
                    .a().c()
            reportDialog.dismiss()
        }
    }

    // Walks every index in the adapter data, not just the visible rows. Rows without a bound view
    // return null and are skipped, and only rows whose send panel is showing are switched back to
    // the detail panel.
    fun setUpRecyclerView() {
        Logger.d("adapter data size:${mAdapter.data.size}")
        mAdapter.data.forEachIndexed { index, _ ->
            Logger.d("what is i:$index")
            val llReportDetail = mAdapter.getViewByPosition(rv_data, index, R.id.ll_item_detail)
            val llReportSend = mAdapter.getViewByPosition(rv_data, index, R.id.ll_item_send)
            if (llReportSend?.visibility == View.VISIBLE) {
                llReportSend.visibility = View.GONE
                llReportDetail?.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the full list, with no time bounds, every time the screen returns to the
        // foreground, so any earlier filter choice is dropped.
        mPresenter.queryReports(null, null)
    }

    // Left empty because swipe refresh is disabled in init.
    override fun onRefresh() {
    }

    override fun showReports(reports: MutableList<ReportEntity>?) {
        // Panels are collapsed before the data is replaced, so no row reopens with a stale send
        // panel.
        setUpRecyclerView()
        mAdapter.setNewData(reports)
        // The count reflects the list just passed in, not any earlier filter result.
        tv_report_sum.text = "${reports?.size}份"
    }

    // Categories 6 and 7 are routed by name through b_2 and carry the stored system token.
    // Category 5 and every other category open ReportDetailActivity; the others omit baseUrl.
    fun go2ReportDetail(report: ReportEntity) {
        when (report.reportCategory) {
            // Category 5 puts the same five extras as the else branch, only in a different order.
            5 -> {
                val intent = Intent(mContext, ReportDetailActivity::class.java)
                intent.putExtra("sendType", report.sendType)
                intent.putExtra("callType", callType)
                intent.putExtra("reportId", report.id)
                intent.putExtra("startAt", report.startAt)
                intent.putExtra("pushAt", report.pushAt)
                startActivity(intent)
            }
            7 -> {
                // The token is read from preferences at click time, so it uses whatever value is
                // stored at that moment. This route sends endAt and orderNum but not pushAt.
                b_2.c("spoon2")
                        .b("efficacyReport")
                        .a("reportId", report.id)
                        .a("sendType", report.sendType)
                        .a("orderNum", report.orderNumber)
                        .a("reportCategory", report.reportCategory)
                        .a("startAt", report.startAt)
                        .a("endAt", report.endAt)
                        .a("callType", callType)
                        .a("token", PrefsUtil.getString(this, "key_user_system_token"))
                        .a("baseUrl", baseUrl)
                        .a().c()
            }
            6 -> {
                // This route carries the same fields as category 7 plus belongTo, which no other
                // branch sends.
                b_2.c("spoon2")
                        .b("orderReportDetail")
                        .a("orderNum", report.orderNumber)
                        .a("reportId", report.id)
                        .a("sendType", report.sendType)
                        .a("reportCategory", report.reportCategory)
                        .a("startAt", report.startAt)
                        .a("endAt", report.endAt)
                        .a("belongTo", report.belongTo)
                        .a("callType", callType)
                        .a("token", PrefsUtil.getString(this, "key_user_system_token"))
                        .a("baseUrl", baseUrl)
                        .a().c()
            }
            else -> {
                // The fallback covers every category not listed above, including unknown values.
                val intent = Intent(mContext, ReportDetailActivity::class.java)
                intent.putExtra("sendType", report.sendType)
                intent.putExtra("reportId", report.id)
                intent.putExtra("startAt", report.startAt)
                intent.putExtra("pushAt", report.pushAt)
                intent.putExtra("callType", callType)
                startActivity(intent)
            }
        }
    }
}
