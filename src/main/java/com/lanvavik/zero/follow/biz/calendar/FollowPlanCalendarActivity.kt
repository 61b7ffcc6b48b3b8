/*
 * Shows a month calendar whose marked days have follow-up plans, and below it a paged list of the
 * plans for the selected day. A month change updates the toolbar label and asks the presenter for
 * that month's marks. A click on a day inside the shown month restarts paging at page 1, while a
 * click outside it empties the list. The presenter answers through setCalendarScheme, addData and
 * loadMoreError. Because addData advances mCurrentPage, the page counter and the adapter's
 * load-more footer stay in step. Row child clicks open chat, the patient's plan list, or the
 * dialer.
 */
package com.lanvavik.zero.follow.biz.calendar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.billy.cc.core.component.CC
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.util.GsonUtil
import com.lanvavik.zero.follow.R
import com.lanvavik.zero.follow.biz.list.FollowPlanListActivity
import com.haibin.calendarview.Calendar

import kotlinx.android.synthetic.main.f_activity_follow_plan_calendar.*

class FollowPlanCalendarActivity : BaseMvpActivity<FollowPlanCalendarPresenter>(), FollowPlanCalendarView, BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        /**
         * A page shorter than this ends load-more. For example, 7 items on page 2 call
         * loadMoreEnd, while 10 items call loadMoreComplete.
         */
        const val PAGE_SIZE = 10
    }

    private lateinit var tvMonth: TextView
    private lateinit var mAdapter: FollowPlanAdapter
    // Index of the next page to request. It starts at 1 and advances when a page arrives, so a
    // failed page is asked for again.
    private var mCurrentPage: Int = 1

    override fun setContentResId(): Int = R.layout.f_activity_follow_plan_calendar

    override fun initPresenter() {
        // The presenter is a CalendarPresenter built with this activity as its view.
        mPresenter = CalendarPresenter(this)
    }

    override fun init(bundle: Bundle?) {
        initToolbar()
        initAdapter()

        calendarView.setOnMonthChangeListener { year, month ->
            tvMonth.text = getString(R.string.f_x_month, year, month)
            mPresenter.loadSchemeDates(year, month)
        }
        calendarView.setOnDateSelectedListener { calendar, isClick ->
            if (isClick) {
                // Days from a neighbouring month clear the list instead of loading plans.
                if (calendar.isCurrentMonth) {
                    // Resetting first makes the request ask for page 1, so its response replaces
                    // the list through setNewData instead of appending to it.
                    mCurrentPage = 1
                    onLoadMoreRequested()
                } else {
                    mAdapter.setNewData(null)
                }
            }
        }

        // The first load uses the calendar's current month for the marks and its selected day for
        // page 1 of the plans.
        mPresenter.loadSchemeDates(calendarView.curYear, calendarView.curMonth)
        onLoadMoreRequested()
    }

    // Sends the current index, so the response carries the page it was asked for; addData
    // advances it. For example, page 1 goes out and the counter becomes 2 when it arrives.
    override fun onLoadMoreRequested() {
        val calendar = calendarView.selectedCalendar
        mPresenter.loadPlanPage(mCurrentPage, calendar)
    }

    // A null list leaves the counter, the rows and the footer untouched. For example, page 2 with
    // 10 items sets the counter to 3, appends the items and calls loadMoreComplete.
    override fun addData(list: List<FollowPlanEntity>?, page: Int) {
        if (list != null) {
            mCurrentPage = page + 1
            if (page == 1) {
                mAdapter.setNewData(list)
            } else {
                mAdapter.addData(list)
            }
            if (list.size < PAGE_SIZE) mAdapter.loadMoreEnd()
            else mAdapter.loadMoreComplete()
        }
    }

    // A failed later page turns the footer to its failed state, whose tap asks for it again.
    override fun loadMoreError() {
        mAdapter.loadMoreFail()
    }

    override fun setCalendarScheme(schemeMap: Map<String, Calendar>) {
        // Clearing first drops the marks of the previously shown month before the new ones are
        // set.
        calendarView.clearSchemeDate()
        calendarView.setSchemeDate(schemeMap)
    }

    private fun initToolbar() {
        tvMonth = findViewById(R.id.toolbar_right)
        // Puts the date icon to the right of the month label.
        tvMonth.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.mipmap.recording_icon_date),
                null)
        tvMonth.setOnClickListener { expandOrShrinkCalendar() }
        toolbar_left.setOnClickListener { finish() }
        toolbar_title.setText(R.string.f_follow_plan)
    }

    fun expandOrShrinkCalendar() {
        // The month label toggles between the expanded month grid and the shrunk view.
        if (calendarLayout.isExpand) calendarLayout.shrink()
        else calendarLayout.expand()
    }

    private fun initAdapter() {
        list.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // Child clicks reach this listener only for the ids that the adapter registers with
        // addOnClickListener.
        list.addOnItemTouchListener(onItemChildClickListener())
        mAdapter = FollowPlanAdapter()
        // Binding comes before setEmptyView, because an empty view given as a layout id is
        // inflated against the bound RecyclerView.
        mAdapter.bindToRecyclerView(list)
        mAdapter.setEmptyView(R.layout.f_layout_empty_list)
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(this, list)
    }

    private fun onItemChildClickListener(): OnItemChildClickListener = object : OnItemChildClickListener() {
        override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The cast relies on every item in this adapter being a FollowPlanEntity.
            val entity = adapter.getItem(position) as FollowPlanEntity
            when (view.id) {
                R.id.iv_chat -> {
                    // Calls the "module_im" component with the patient serialized to JSON.
                    CC.obtainBuilder("module_im")
                            .setActionName("doctor_send_im")
                            .addParam("entity", GsonUtil.toJson(entity.patient))
                            .build()
                            .call()
                }
                R.id.iv_head -> {
                    // Opens the patient's plan list, passing the patient's name, id and accid as
                    // extras.
                    val intent = Intent(mContext, FollowPlanListActivity::class.java)
                    intent.putExtra("patientName", entity.patient.name)
                    intent.putExtra("patientId", entity.patient.lanvavikId)
                    intent.putExtra("accid", entity.patient.accid)
                    startActivity(intent)
                }
                R.id.iv_phone -> {
                    // ACTION_DIAL opens the dialer with the number filled in, and the user still
                    // has to place the call.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.patient.mobile))
                    startActivity(intent)
                }
            }
        }
    }

}
