/*
 * Base for fragments that show one day of tremor data: subclasses load a date range or a single
 * day, and the result comes back through showTremors, which caches it before handing it to
 * onTremorsLoaded. initView sets the selected day to today, and onInitPage then writes that day,
 * formatted, into the shared spoon context's curData, so initView has to run first. onSuccess
 * opens a calendar dialog for the selected day. onFailure opens a drug check-in dialog only when
 * curData matches today. closePage reloads the default range.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.support.annotation.CallSuper
import android.support.annotation.Keep
import android.view.View
import android.widget.Toast
import com.lanvavik.zero.common.base.BaseMvpFragment
import com.lanvavik.zero.common.base.Presenter
import com.lanvavik.zero.common.entity.spoon.Tremors
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.OnIntoPage
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.biz.spoondata.callback.SpoonDataCallback
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataView
import com.lanvavik.zero.patient.widget.CalendarDialog
import com.lanvavik.zero.patient.widget.DrugCheckInDialog
import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * 手抖按天显示数据的页面要继承这个类
 * @see SpoonDataV1DailyFragment
 * @see SpoonDataV2DailyFragment
 */
abstract class BaseSpoonDailyDataFragment<P : Presenter> : BaseMvpFragment<P>(),
    SpoonDataCallback,
    SpoonDataView {

    /**
     * Lazy delegates built from providers that receive this fragment; each is resolved on first
     * access, not at construction.
     */
    protected val spoonContext by lazy(SpoonContextProvider(this))
    protected val mDevice by lazy(DeviceArgumentProvider(this))
    private val phone by lazy(UserAccountProvider(this))
    private var mTremors: Tremors? = null
    /**
     * Null until initView runs; onInitPage dereferences it with !!, so it throws if called
     * earlier.
     */
    internal var selectedCalendarDay: CalendarDay? = null

    // Expose the spoon context and the host to the helpers of this package
    internal val spoonContext2 get() = spoonContext
    internal val hostActivity get() = activity
    @CallSuper
    override fun initView(view: View?) {
        selectedCalendarDay = CalendarDay.today()
    }

    protected val tremors: Tremors? get() = mTremors

    @OnIntoPage(justOneTime = false)
    @Keep
    fun onInitPage(refresh: Boolean) {
        // When refresh is false nothing is reloaded; only curData is rewritten from the selected
        // day.
        if (refresh)
            loadRange(DateUtil.rangeStart(), DateUtil.rangeEnd())
        spoonContext.curData = DateUtil.formatDay(selectedCalendarDay!!.date.time)
    }

    /**
     * 显示指定区间/天的帕金森震颤结果
     */
    abstract fun loadRange(start: Long, end: Long)

    abstract fun loadDay(time: Long)

    /**
     * 选中天的震颤数据返回
     */
    abstract fun onTremorsLoaded(tremors: Tremors?)

    override fun showTremors(tremors: Tremors?) {
        // Cached before the callback so the tremors getter returns the latest result, even when it
        // is null.
        this.mTremors = tremors
        onTremorsLoaded(mTremors)
    }

    override fun showToast(resid: Int) {
        Toast.makeText(mContext, resid, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess() {
        val dialog = CalendarDialog(mContext, phone, mDevice, selectedCalendarDay).apply {
            setOnOkClickListener(CalendarDayPickListener(this@BaseSpoonDailyDataFragment))
        }
        dialog.show()
    }

    override fun onFailure() {
        val today = DateUtil.today()
        val dailyData = spoonContext.curData
        // Both sides are strings, so check-in is offered only when the stored day string equals
        // today's; any other day shows a toast and stops.
        if (dailyData != today) {
            Toast.makeText(activity, R.string.spoon_str21, Toast.LENGTH_SHORT).show()
            return
        }

        val dialog = DrugCheckInDialog(activity).apply {
            // The dialog's default time is the current moment.
            setDefaultTime(DateUtil.dateOf(System.currentTimeMillis()))
            setTimePickListener(DrugTimePickListener(this@BaseSpoonDailyDataFragment))
        }
        dialog.show()
    }

    /**
     * 更新测量数据
     */
    override fun closePage() {
        // 重新加载数据
        loadRange(DateUtil.rangeStart(), DateUtil.rangeEnd())
    }

}
