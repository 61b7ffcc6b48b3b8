/*
 * Shows one day of tremor and drug data for the fragment's device in a single horizontal
 * RecyclerView. Date picks go through loadRange and pull-to-refresh through onRefresh; both call
 * the presenter's loadTremors with the device's chId and the day's start and end as raw
 * milliseconds. The presenter answers through onTremorsLoaded, which refills the adapter and stops
 * the spinner. selectedDayStartMillis carries the chosen day between these paths. A picked drug
 * time goes through loadDay, which rejects an exact duplicate before calling markDrugTaken.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.Toast

import com.lanvavik.zero.common.entity.Device
import com.lanvavik.zero.common.entity.spoon.Tremors
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.biz.spoondata.adapter.SpoonDataAdapter2
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenterImpl
import com.orhanobut.logger.Logger

class SpoonDataV2DailyFragment :
    BaseSpoonDailyDataFragment<SpoonDataPresenterImpl>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Stores the device under "device", the key the fragment's argument lookup reads.
         */
        fun newInstance(device: Device) =
            SpoonDataV2DailyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("device", device)
                }
            }
    }

    override fun setContentResId() = R.layout.activity_spoon_data_v2_daily

    /**
     * Start of the shown day. It is set to today in initView and by each loadRange, and read by
     * onRefresh.
     */
    private var selectedDayStartMillis: Long? = null

    // Expose the device to the base-line listener
    internal val device get() = mDevice

    override fun loadRange(startMillis: Long, endMillis: Long) {
        selectedDayStartMillis = startMillis
        // mDevice must be set, or the !! throws here.
        val chId = mDevice!!.chId
        mPresenter.loadTremors(chId, startMillis, endMillis)

        // The base-line button appears only when the range starts at today's start. Picking today
        // shows it; any other day hides it.
        view!!.findViewById<Button>(R.id.btn_base_line).visibility =
            if (DateUtil.todayStartMillis() == startMillis) View.VISIBLE else View.GONE
    }

    override fun onTremorsLoaded(tremors: Tremors?) {
        val slRefresh = view!!.findViewById<SwipeRefreshLayout>(R.id.sl_refresh)
        // Only onRefresh switches the spinner on, so this turns it off when that load returns.
        if (slRefresh.isRefreshing) {
            slRefresh.isRefreshing = false
        }
        mChatBarAdapter!!.updateData(tremors?.drugList, tremors?.tremorList)
    }

    override fun initPresenter() {
        mPresenter = SpoonDataPresenterImpl(this)
    }

    private var mChatBarAdapter: SpoonDataAdapter2? = null
    override fun initView(view: View?) {
        super.initView(view)
        selectedDayStartMillis = DateUtil.todayStartMillis()

        mChatBarAdapter = SpoonDataAdapter2.newInstance(
            spoonContext2,
            mPresenter as SpoonDataPresenter
        )
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        view!!.findViewById<RecyclerView>(R.id.rc_data).run {
            setLayoutManager(layoutManager)
            setAdapter(mChatBarAdapter)
        }

        view.findViewById<SwipeRefreshLayout>(R.id.sl_refresh).run {
            setOnRefreshListener(this@SpoonDataV2DailyFragment)
        }
        view.findViewById<Button>(R.id.btn_base_line).run {
            setOnClickListener(BaseLineClickListener(this@SpoonDataV2DailyFragment))
        }
    }

    override fun onRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.sl_refresh).isRefreshing = true
        // Reloads the stored day, deriving its end from the start. Both !! calls need initView to
        // have run and a device to be present.
        selectedDayStartMillis!!.let {
            mPresenter.loadTremors(
                mDevice!!.chId,
                it,
                DateUtil.endOfDayMillis(it)
            )
        }
    }

    override fun loadDay(dayMillis: Long) {
        // The picked milliseconds are compared exactly with each producedAt in the inherited
        // tremors property. A match shows the duplicate-time toast. Otherwise, including when
        // nothing is loaded, the time is recorded through markDrugTaken.
        if (tremors?.drugList?.any { dayMillis == it.producedAt } == true) {
            Toast.makeText(activity, R.string.patient_drug_time_picked_error_msg, Toast.LENGTH_SHORT)
                .show()
        } else {
            Logger.d("睿餐2代用药打卡：${DateUtil.formatDateTime(dayMillis)}")
            mPresenter.markDrugTaken(dayMillis)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
