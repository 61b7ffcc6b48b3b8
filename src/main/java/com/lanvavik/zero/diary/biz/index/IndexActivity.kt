/*
 * Runs the patient diary screen: a toolbar, a full-screen calendar popup and a fragment container
 * that shows entries for one date. init builds the toolbar, then the popup, then shows the
 * fragment for the calendar's selected date and asks the presenter for the current month.
 * setCalendarScheme replaces the calendar's marked dates with the map it is given. Dismissing the
 * popup, changing month, selecting a date and toolbar clicks go to separate listener classes that
 * receive this activity.
 */
package com.lanvavik.zero.diary.biz.index

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.common.widget.fragmentback.BackHandlerHelper
import com.lanvavik.zero.diary.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

/**
 * 患者诊疗日记
 */
class IndexActivity : BaseMvpActivity<DiaryIndexView>(), CalendarSchemeView {

    /**
     * Assigned in initCalendarWindow; reading it before init runs throws
     * UninitializedPropertyAccessException, which matters because onBackPressed reads it.
     */
    internal lateinit var calendarPopupWindow: PopupWindow

    internal lateinit var calendarView: CalendarView

    internal lateinit var tvDate: TextView

    internal lateinit var tvCalendar: TextView

    /**
     * Read from the intent on first access, -1 when the extra is missing; the same value goes to
     * the presenter and to every fragment.
     */
    internal val mPatientId: Int by lazy<Int> { intent.getIntExtra(D_PatientId, -1) }

    private val mCallType: Int by lazy<Int> { intent.getIntExtra(D_CallType, 0) }

    override fun setContentResId(): Int {
        return R.layout.d_activity_index
    }

    /**
     * initCalendarWindow must run before setupFragment and loadMonth, since both read
     * calendarView.
     */
    override fun init(savedInstanceState: Bundle?) {
        // 标题
        initToolbar()
        // 初始化
        initCalendarWindow()

        // 首页
        val calendar = calendarView.selectedCalendar
        setupFragment(calendar)

        // 更新日历数据
        val year = calendarView.curYear
        val month = calendarView.curMonth
        mPresenter.loadMonth(year, month, mPatientId)
    }
    

    override fun initPresenter() {
        mPresenter = IndexPresenter(this)
    }

    /**
     * Back closes the open calendar popup first, then lets the fragments handle it, and only then
     * uses the default behaviour.
     */
    override fun onBackPressed() {
        if (calendarPopupWindow.isShowing) {
            calendarPopupWindow.dismiss()
        } else if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed()
        }
    }

    /**
     * 初始化日历
     */
    private fun initCalendarWindow() {
        val calendarInflated = LayoutInflater.from(mContext).inflate(R.layout.d_popup_win_calendar, null)
        calendarView = calendarInflated.findViewById(R.id.calendarView)
        tvDate = calendarInflated.findViewById(R.id.tv_date)

        calendarPopupWindow = PopupWindow(calendarInflated, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        calendarPopupWindow.setOnDismissListener(CalendarPopupDismissListener(this))
        // From API 24 the popup height is the screen height minus the status and navigation bars
        // rather than MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            findViewById<View>(R.id.toolbar).getGlobalVisibleRect(rect)
            calendarPopupWindow.height = findViewById<View>(R.id.toolbar).resources.displayMetrics.heightPixels - DensityUtil.getStatusBarHeight(mContext) - DensityUtil.getNavigationBarHeight(mContext)

        }

        calendarView.setOnMonthChangeListener(MonthChangeListener(this))

        calendarView.setOnDateSelectedListener(DateSelectedListener(this))
    }


    /**
     * 初始化标题
     */
    private fun initToolbar() {
        val tvTitle = findViewById<TextView>(R.id.toolbar_title)
        tvTitle.text = getString(R.string.d_patient_diary)
        findViewById<View>(R.id.toolbar_left).setOnClickListener(BackClickListener(this))
        tvCalendar = findViewById(R.id.toolbar_right)
        tvCalendar.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.recording_icon_date), null)
        tvCalendar.setOnClickListener(CalendarClickListener(this))

        val today = DateUtil.formatDate(System.currentTimeMillis())
        tvCalendar.text = today
    }

    override fun setCalendarScheme(schemeMap: Map<String, Calendar>) {
        // Old marks are cleared first, so dates missing from the new map lose their mark.
        calendarView.clearSchemeDate()
        calendarView.setSchemeDate(schemeMap)
    }

    /**
     * 绑定fragment
     */
    internal fun setupFragment(calendar: Calendar) {
        // Each call replaces the previous fragment. commitAllowingStateLoss does not throw if the
        // activity state is already saved, but this change can then be lost.
        supportFragmentManager.beginTransaction().replace(R.id.container, IndexFragment.newInstance(calendar, mPatientId, mCallType)).commitAllowingStateLoss()
    }

}
