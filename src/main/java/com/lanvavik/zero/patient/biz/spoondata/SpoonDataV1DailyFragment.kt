/*
 * Shows one day of spoon data in two horizontal RecyclerViews: regular tremor bars and
 * special-test bars, both fed by SpoonDataPresenterImpl. Date picks reach the presenter's
 * loadTremorRange through loadRange, and pull-to-refresh reaches it through onRefresh; both pass
 * the day's start and end as UTCTime strings. The presenter answers through onTremorsLoaded, which
 * refills both adapters, stops the spinner and toggles the error card. selectedDayStartMillis is
 * the state shared by these paths, so a refresh always reloads the last chosen day. A picked drug
 * time goes through loadDay, which rejects a time already present in the loaded drug list before
 * saving.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.lanvavik.zero.common.entity.Device
import com.lanvavik.zero.common.entity.spoon.Tremors
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.UTCTime
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.biz.spoondata.adapter.SpecialTestAdapter
import com.lanvavik.zero.patient.biz.spoondata.adapter.SpoonDataAdapter
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenterImpl
import com.netease.nim.uikit.R as UikitR
import com.orhanobut.logger.Logger

class SpoonDataV1DailyFragment :
    BaseSpoonDailyDataFragment<SpoonDataPresenterImpl>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * Stores the device under "device", the key the fragment's argument lookup reads back.
         */
        fun newInstance(device: Device) =
            SpoonDataV1DailyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("device", device)
                }
            }
    }

    override fun setContentResId() = R.layout.activity_spoon_data_daily

    /**
     * Start of the day being shown. It is null until initSelectedDay sets it to today, is replaced
     * by every loadRange, and is read by onRefresh.
     */
    private var selectedDayStartMillis: Long? = null

    // Expose the selected day and the context to the click listeners of this package
    internal fun selectedDayStartMillisOf() = selectedDayStartMillis
    internal fun contextOf() = mContext

    private var mChatBarAdapter: SpoonDataAdapter? = null
    private var mSpecialChatBarAdapter: SpecialTestAdapter? = null

    /**
     * Both adapters share spoonContext2 and the presenter. Each RecyclerView gets its own
     * LayoutManager, because one LayoutManager cannot be attached to two RecyclerViews.
     */
    private fun initAdapter() {
        mChatBarAdapter = SpoonDataAdapter.newInstance(
            spoonContext2,
            mPresenter as SpoonDataPresenter
        )

        mSpecialChatBarAdapter = SpecialTestAdapter.newInstance(
            spoonContext2,
            mPresenter as SpoonDataPresenter
        )

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        val specialLayoutManager = LinearLayoutManager(activity)
        specialLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        view!!.findViewById<RecyclerView>(R.id.rc_data).run {
            setLayoutManager(layoutManager)
            setAdapter(mChatBarAdapter)
        }

        view!!.findViewById<RecyclerView>(R.id.rc_special_data).run {
            setLayoutManager(specialLayoutManager)
            setAdapter(mSpecialChatBarAdapter)
        }
    }

    private fun initSelectedDay() {
        selectedDayStartMillis = DateUtil.todayStartMillis()
        onInitPage(true)
    }

    private fun bindListeners() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.sl_refresh)
            .setOnRefreshListener(this)
        view!!.findViewById<TextView>(R.id.tv_spoon_test_show)
            .setOnClickListener(StartTestClickListener(this))
        view!!.findViewById<CardView>(R.id.cv_wrong)
            .setOnClickListener(ErrorDetailsClickListener(this))
    }

    /**
     * 初始化 Presenter
     */
    override fun initPresenter() {
        mPresenter = SpoonDataPresenterImpl(this)
    }

    /**
     * 初始化View
     */
    override fun initView(view: View?) {
        super.initView(view)
        // Fixed captions for the four level labels that come from the uikit resources.
        view!!.findViewById<TextView>(UikitR.id.tv_level_0).text = "0.8k"
        view.findViewById<TextView>(UikitR.id.tv_level_1).text = "1.4k"
        view.findViewById<TextView>(UikitR.id.tv_level_2).text = "2.0k"
        view.findViewById<TextView>(UikitR.id.tv_level_3).text = "2.6k"
        // The adapters are built before initSelectedDay calls onInitPage(true), so a result that
        // arrives afterwards finds them; onTremorsLoaded dereferences both with !!.
        initAdapter()
        initSelectedDay()
        bindListeners()
    }

    override fun onRefresh() {
        // Reloads the stored day. The end is derived from the start, and both are formatted by
        // UTCTime for loadTremorRange. The !! holds only after initView has run.
        view!!.findViewById<SwipeRefreshLayout>(R.id.sl_refresh).isRefreshing = true
        val started = selectedDayStartMillis!!
        val ended = DateUtil.endOfDayMillis(started)
        val startTime = UTCTime.millisToYYYYMMddHHmmss(started)
        val endTime = UTCTime.millisToYYYYMMddHHmmss(ended)
        mPresenter.loadTremorRange(startTime, endTime)
    }

    /**
     * Records the new start so that later refreshes reload this range. Unlike onRefresh, it does
     * not switch the refresh spinner on.
     */
    override fun loadRange(startMillis: Long, endMillis: Long) {
        selectedDayStartMillis = startMillis
        val startTime = UTCTime.millisToYYYYMMddHHmmss(startMillis)
        val endTime = UTCTime.millisToYYYYMMddHHmmss(endMillis)
        mPresenter.loadTremorRange(startTime, endTime)
    }

    override fun onTremorsLoaded(tremors: Tremors?) {
        val slRefresh = view!!.findViewById<SwipeRefreshLayout>(R.id.sl_refresh)
        // Only onRefresh switches the spinner on, so this stops it when that load returns. Loads
        // from loadRange leave it untouched.
        if (slRefresh.isRefreshing) {
            slRefresh.isRefreshing = false
        }
        // toMutableList builds a new list, so the special-test adapter gets its own copy of the
        // drug list rather than the instance given to the first adapter. A null response hands
        // both adapters nulls.
        val drugInUses = tremors?.drugList?.toMutableList()
        mChatBarAdapter!!.updateData(tremors?.drugList, tremors?.tremorList)
        mSpecialChatBarAdapter!!.updateData(drugInUses, tremors?.specialTestTremorList)

        // The error card shows only when some special-test entry has a non-zero errorTag. Tags 0,
        // 0, 3 show it; all zeros, an empty list or a null response hide it.
        view!!.findViewById<CardView>(R.id.cv_wrong).visibility =
            if (tremors?.specialTestTremorList?.firstOrNull { it.errorTag != 0 } == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * The picked time is formatted by UTCTime and compared as a string with each useDrugTime in
     * the inherited tremors property. A match shows the duplicate-time toast. No match, or no
     * loaded data, saves the time through the presenter.
     */
    override fun loadDay(dayMillis: Long) {
        val takenTime = UTCTime.millisToYYYYMMddHHmmss(dayMillis)
        if (tremors?.drugList?.any { takenTime == it.useDrugTime } == true) {
            Toast.makeText(activity, R.string.patient_drug_time_picked_error_msg, Toast.LENGTH_SHORT)
                .show()
        } else {
            Logger.d("睿餐1代用药打卡：$takenTime")
            mPresenter.saveDrugTime(takenTime)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
