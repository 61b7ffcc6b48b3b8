/*
 * Shows a seven-day sleep summary: a seven-column row of days, three charts and a set of stat
 * views, all driven by the days held in mCalendarAdapter. fillCalendarDays rebuilds that row, and
 * fetchData then asks the presenter for stats between the first day's 00:00:00 and the last day's
 * 23:59:59. The presenter answers through showSmesStatData and setCalendarDotScheme. Paging, the
 * popup date picker and day clicks all keep the last shown day no later than mLimitDate. initView
 * sets the limit, fills the row and only then styles the charts, whose axis labels read back from
 * the row.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.support.v7.widget.GridLayoutManager
import android.view.View
import app.modules.sleep.smes.R
import app.resource2.chart.ChartConfigurator
import app.smes.presenter.SmesStatPresenter
import app.smes.presenter.SmesStatPresenterImpl
import app.smes.presenter.SmesStatView
import com.lanvavik.zero.common.widget.LazyLoadFragment
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import com.lanvavik.zero.smes.biz.activity.SmesActivity
import com.lanvavik.zero.smes.biz.adapter.CalendarAdapter
import com.lanvavik.zero.smes.entity.CalendarInfoEntity
import com.lanvavik.zero.smes.entity.SmesStatEntity
import kotlinx.android.synthetic.main.se_fragment_last_seven_day.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LastSevenDayFragment : LazyLoadFragment<SmesStatPresenter>(), SmesStatView {

    internal val mCalendarAdapter by lazy(CalendarAdapterCreator)
    private lateinit var mCalendarPopupWindow: CalendarPopupWindow
    /**
     * Builds the query bounds in fetchData; unpadded month and day values such as 3 or 5 still
     * parse.
     */
    private val mRangDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    private var mSmesStatEntity: SmesStatEntity? = null
    /**
     * Dates parsed with this format land at midnight, so the equality checks against mLimitDate
     * compare whole days.
     */
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd")
    // Latest day that may be shown (yesterday)
    private lateinit var mLimitDate: Date
    internal val patientId by lazy(LastSevenDayUserIdProvider(this))
    internal val presenter get() = mPresenter

    override fun setContentResId() = R.layout.se_fragment_last_seven_day

    override fun initPresenter() {
        mPresenter = SmesStatPresenterImpl(this, context!!)
    }

    override fun initView(view: View) {
        setLimitDate(Calendar.getInstance())
        initCalendarView()
        initCalendarPopup()
        ChartConfigurator.styleLineChart(context!!, sleep_score_chart, mValueFormatter, -0.5f, 6.5f, "")
        ChartConfigurator.styleLineChart(context!!, sleep_effect_chart, mValueFormatter, -0.5f, 6.5f, "")
        ChartConfigurator.styleBarChart(context!!, sleep_time_chart, mValueFormatter)
        initClickListeners()
    }

    public override fun fetchData() {
        // The adapter must hold at least one day, or index -1 throws.
        val startDate = mRangDateFormat.parse("${yearAt(0)}/${monthAt(0)}/${dayAt(0)} 00:00:00").time
        val endDate = mRangDateFormat.parse("${yearAt(mCalendarAdapter.data.size - 1)}/${monthAt(mCalendarAdapter.data.size - 1)}/${dayAt(mCalendarAdapter.data.size - 1)} 23:59:59").time
        mPresenter.loadStat(patientId, startDate, endDate)
    }

    override fun showSmesStatData(data: SmesStatEntity?) {
        mSmesStatEntity = data
        // Both views key on smesDataTrend, yet the stat views below are still filled when only the
        // trend is null.
        ll_content.visibility = if (data?.smesDataTrend == null) View.GONE else View.VISIBLE
        iv_empty.visibility = if (data?.smesDataTrend == null) View.VISIBLE else View.GONE
        if (data != null) {
            sv_sleep_duration.setSleepDuration(data)
            sv_sleep_efficiency.setSleepEfficiency(data)
            sv_sleep_latency.setSleepLatency(data)
            sv_sobriety_duration.setSleepSobrietyDuration(data)
            sv_wake_onset.setWakeOnset(data)
            sv_getup_consume.setGetUpConsuming(data)
            sv_getup_attempts.setGetUpAttempts(data)
            sv_tremors.setTremors(data)
            val scoreList = mutableListOf<Float>()
            val periodList = mutableListOf<Float>()
            val timeList = mutableListOf<Float>()
            // Each trend entry becomes one chart point, and its index matches the adapter position
            // used for axis labels and highlights.
            data.smesDataTrend?.forEach { info ->
                scoreList.add(info.sleepEfficiency)
                periodList.add(info.sleepEfficiency)
                // Divided by 3600, so a duration of 27000 plots as 7.5.
                timeList.add(info.sleepDuration / 3600f)
            }
            ChartConfigurator.setLineData(context!!, sleep_score_chart, scoreList)
            ChartConfigurator.setLineData(context!!, sleep_effect_chart, periodList)
            ChartConfigurator.setBarData(context!!, sleep_time_chart, timeList)
            // Highlights the last day, which is the one fillCalendarDays marks as checked.
            ChartConfigurator.highlightSleepPoint(mCalendarAdapter.data.size - 1, sleep_score_chart, sleep_effect_chart, sleep_time_chart)
        }
    }

    private fun initCalendarView() {
        setMonthText((Calendar.getInstance().get(Calendar.MONTH) + 1).toString())
        // Days after the limit are ignored; otherwise the checked mark moves to the tapped day and
        // the same index is highlighted on all three charts.
        mCalendarAdapter.setOnItemClickListener { adapter, _, position ->
            val date = parseDate(yearAt(position), monthAt(position), dayAt(position))
            if (date.after(mLimitDate)) return@setOnItemClickListener
            mCalendarAdapter.data.forEach { calendar -> calendar.check = false }
            val calendarInfoEntity = mCalendarAdapter.data[position]
            calendarInfoEntity.check = true
            adapter.notifyDataSetChanged()
            ChartConfigurator.highlightSleepPoint(position, sleep_score_chart, sleep_effect_chart, sleep_time_chart)
        }
        with(rcv_calendar) {
            // Seven columns hold one row of the seven days that fillCalendarDays produces.
            layoutManager = GridLayoutManager(activity, 7)
            adapter = mCalendarAdapter
        }
        // Given today, the row becomes today-7 through today-1, so it ends on mLimitDate.
        fillCalendarDays(Calendar.getInstance(), true, 1, 8)
    }

    /**
     * Turns an axis value into the MM/dd label of the adapter day at that index, e.g. 3.0 labels
     * the fourth day; the -0.5f to 6.5f axis range set in initView fits indices 0 to 6.
     */
    private val mValueFormatter = b.f.a.a.c.d { value, _ -> SimpleDateFormat("MM/dd").format(parseDate(yearAt(value.toInt()), monthAt(value.toInt()), dayAt(value.toInt()))) }

    private fun initCalendarPopup() {
        val curYear = Calendar.getInstance().get(Calendar.YEAR)
        val curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        // The popup starts on today's day of month minus one, matching the limit day.
        val curDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1
        mCalendarPopupWindow = CalendarPopupWindow(context, curYear, curMonth, curDay)
        // Month changes request dots, which come back through setCalendarDotScheme.
        mCalendarPopupWindow.setListener(object : CalendarPopupWindow.OnCalendarListener { override fun onMonthChange(year: Int, month: Int) = mPresenter.loadMonthDots(patientId, year, month); override fun onCalendarChange(calendar: Calendar) {
            // The week ends on the picked day: fillCalendarDays shows the days before the one it is given
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
            fillCalendarDays(calendar, true, 1, 8)
            val lastDate = parseDate("${yearAt(mCalendarAdapter.data.size - 1)}", "${monthAt(mCalendarAdapter.data.size - 1)}", "${dayAt(mCalendarAdapter.data.size - 1)}")
            // Paging forward is hidden once the row already ends on the limit day.
            next_view.visibility = if (lastDate.time == mLimitDate.time) View.GONE else View.VISIBLE
            fetchData()
        }})
    }

    private fun initClickListeners() {
        pre_view.setOnClickListener { showEarliestWeek() }
        next_view.setOnClickListener { showLatestWeek() }
        tv_mouth.setOnClickListener { showCalendarPopup() }
    }

    internal fun showLatestWeek() {
        val calendar = Calendar.getInstance()
        // Computes the week after the current one, clamped so it ends no later than mLimitDate.
        val date = parseDate("${yearAt(mCalendarAdapter.data.size - 1)}", "${monthAt(mCalendarAdapter.data.size - 1)}", "${dayAt(mCalendarAdapter.data.size - 1)}")
        calendar.time = date
        // A week that would pass the limit ends on the limit instead
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 7)
        if (calendar.time.after(mLimitDate)) calendar.time = mLimitDate
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7)
        // Given X, the false path yields X+1..X+7. If the last shown day is 10 and the limit is
        // 12, then 10+7=17 clamps to 12, 12-7=5, and the row becomes 6..12.
        fillCalendarDays(calendar, false, 1, 8)
        val nextDate = parseDate("${yearAt(mCalendarAdapter.data.size - 1)}", "${monthAt(mCalendarAdapter.data.size - 1)}", "${dayAt(mCalendarAdapter.data.size - 1)}")
        next_view.visibility = if (nextDate.time == mLimitDate.time) View.GONE else View.VISIBLE
        fetchData()
    }

    internal fun showEarliestWeek() {
        val calendar = Calendar.getInstance()
        val date = parseDate("${yearAt(0)}", "${monthAt(0)}", "${dayAt(0)}")
        calendar.time = date
        // Given the first shown day F, the row becomes F-7..F-1, the week just before.
        fillCalendarDays(calendar, true, 1, 8)
        // Stepping back always leaves a later week to return to.
        next_view.visibility = View.VISIBLE
        fetchData()
    }

    internal fun showCalendarPopup() {
        // The last shown day's year, month and day strings are parsed to ints and given to this
        // object, which then drives the dot request and the popup marking.
        val calendar = com.haibin.calendarview.c()
        calendar.f(Integer.parseInt(yearAt(mCalendarAdapter.data.size - 1)))
        calendar.c(Integer.parseInt(monthAt(mCalendarAdapter.data.size - 1)))
        calendar.a(Integer.parseInt(dayAt(mCalendarAdapter.data.size - 1)))
        mPresenter.loadMonthDots(patientId, calendar.i(), calendar.d())
        mCalendarPopupWindow.setCircleScheme(calendar, true)
        // Assumes the host activity is a SmesActivity; any other host makes the cast throw.
        mCalendarPopupWindow.showAsDropDown((activity as SmesActivity).getToolBar())
    }

    /**
     * Day, month and year come back as the strings stored in the entity, not as numbers.
     */
    internal fun dayAt(index: Int) = (mCalendarAdapter?.data?.get(index) as CalendarInfoEntity).day

    internal fun monthAt(index: Int) = (mCalendarAdapter?.data?.get(index) as CalendarInfoEntity).month

    private fun yearAt(index: Int) = (mCalendarAdapter?.data?.get(index) as CalendarInfoEntity).year

    private fun parseDate(year: String, month: String, day: String) = mDateFormat!!.parse("$year-$month-$day")

    internal fun setLimitDate(calendar: Calendar) {
        // Calendar is lenient, so day 1 minus one rolls back to the last day of the previous
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Reparsing drops the time of day, leaving midnight of yesterday.
        mLimitDate = parseDate("$year", "$month", "$day")
    }

    override fun setCalendarDotScheme(map: Map<String, com.haibin.calendarview.c>) {
        // Needs initCalendarPopup to have run first, since the popup is lateinit.
        mCalendarPopupWindow.setDotScheme(map)
    }

    // Fills the adapter with the days before (bWeekStart) or after the given date; the last one is selected
    internal fun fillCalendarDays(calendar: Calendar, bWeekStart: Boolean, start: Int, count: Int) {
        val curYear = calendar.get(Calendar.YEAR)
        val curMonth = calendar.get(Calendar.MONTH) + 1
        val curDay = calendar.get(Calendar.DAY_OF_MONTH)
        val dayList = mutableListOf<CalendarInfoEntity>()
        // Runs start until count, so the usual 1 and 8 give seven days.
        for (index in start until count) {
            // Resets to the base date each pass because the previous pass moved the calendar.
            calendar.time = parseDate("$curYear", "$curMonth", "$curDay")
            if (bWeekStart)
                // With count 8, index 1 subtracts 7 and index 7 subtracts 1, so base D gives
                // D-7..D-1.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - (count - index))
            else
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + index)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Only the final entry is checked, which keeps it in step with the last-index
            // highlight in showSmesStatData.
            if (index == count - 1) dayList.add(CalendarInfoEntity("$year", "$month", "$day", true))
            else dayList.add(CalendarInfoEntity("$year", "$month", "$day"))
        }
        mCalendarAdapter.setNewData(dayList)
        // The month label follows the last shown day, so a week that crosses months shows the
        // later month.
        setMonthText(monthAt(mCalendarAdapter.data.size - 1))
    }

    private fun setMonthText(month: String) {
        tv_mouth?.text = "$month"
    }

}
