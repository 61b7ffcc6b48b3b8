/*
 * Shows one night's sleep report for a patient on a day chosen with arrows or a calendar popup.
 * The selected day is kept only as the text of tv_day. showDateText writes it and getSelectedDate
 * parses it back, so tv_day must be filled before fetchData, showCalendarPopup or a shift from the
 * shown day runs; initLimitDate fills it with yesterday. fetchData asks the presenter for the
 * window from 20:00 on that day to 06:00 the next morning. The presenter answers through showDay,
 * which fills the summary texts, animates the score and draws the stage chart. Month changes in
 * the popup ask the presenter for dot marks, which come back through setCalendarDotScheme.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View

import com.lanvavik.zero.smes.R
import app.resource2.SmesTimeUtils

import app.smes.presenter.SmesCalendarPresenter
import app.smes.presenter.SmesCalendarPresenterImpl
import app.smes.presenter.SmesCalendarView

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.LazyLoadFragment
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import com.lanvavik.zero.smes.biz.activity.SmesActivity
import com.lanvavik.zero.smes.entity.SmesDayEntity
import com.lanvavik.zero.smes.entity.SmesSleepEntity
import com.lanvavik.zero.smes.widget.SleepStatusMarkerView

import kotlinx.android.synthetic.main.se_fragment_last_day.*

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 最近一天
 */
class LastDayFragment : LazyLoadFragment<SmesCalendarPresenter>(), SmesCalendarView {

    /**
     * Builds the night window's bounds in fetchData; it uses the default locale and accepts
     * unpadded month and day numbers when parsing.
     */
    private val mRangDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")

    /**
     * Date-only format shared by tv_day's text, getSelectedDate, initLimitDate and the popup's
     * chosen date, so all of them must agree on yyyy/MM/dd.
     */
    private val mDateFormat = SimpleDateFormat("yyyy/MM/dd")

    private val sleepTimeYAxisValues by lazy {
        // The lookup is lazy because context is null until the fragment is attached. Indexed by
        // chart row (see drawSleepChart): 0 deep, 1 shallow, 2 awake.
        arrayOf(context!!.getString(R.string.se_deep_sleep), context!!.getString(R.string.se_shallow_sleep),
            context!!.getString(R.string.se_awake)
        )
    }


    /**
     * Clock format for the fall-asleep and wake-up times in showSleepDetails.
     */
    private val sleepDataFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * Read once on first use; arguments!! throws if the fragment was created without an arguments
     * bundle.
     */
    internal val patientId by lazy {
        arguments!!.getString(USER_ID)
    }

    /**
     * One animator is reused for every score animation so that a new result can cancel the
     * previous one; onDestroyView stops it and drops its listeners.
     */
    private val valueAnimator = ValueAnimator()
    internal lateinit var mLimitDate: Date

    private lateinit var mCalendarPopupWindow: CalendarPopupWindow

    override fun setContentResId(): Int {
        return R.layout.se_fragment_last_day
    }

    /**
     * context!! requires the fragment to be attached when the presenter is created.
     */
    override fun initPresenter() {
        mPresenter = SmesCalendarPresenterImpl(this, context!!)
    }

    /**
     * The popup must exist before anything reaches setCalendarDotScheme, and initLimitDate writes
     * yesterday into tv_day, which every later read of the selected day depends on.
     */
    override fun initView(view: View) {
        initCalendarPopup()
        initLimitDate()
        initChart()
        cpb_score.setProgressFormatter(null)
        initClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling and removing the listeners keeps the animator from writing to cpb_score after
        // the view is gone.
        if (this.valueAnimator.isRunning) {
            this.valueAnimator.cancel()
        }
        this.valueAnimator.removeAllUpdateListeners()
    }

    public override fun fetchData() {
        val calendar = Calendar.getInstance()
        calendar.time = getSelectedDate()
        // Calendar.MONTH is zero-based, hence the +1; start is 20:00 on the selected day, in epoch
        // milliseconds.
        val start = mRangDateFormat.parse("${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)} 20:00:00").time
        // Calendar is lenient by default, so adding one to the last day of a month rolls over to
        // day 1 of the next month (and the next year after December). end is therefore 06:00 on
        // the following morning.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
        val end = mRangDateFormat.parse("${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)} 06:00:00").time
        mPresenter.loadDay(patientId, start, end)
    }

    @SuppressLint("SetTextI18n")
    override fun showDay(entity: SmesDayEntity?) {
        // Both views are toggled before the null check, so a null entity or one without
        // sleepSegment shows the empty image; the same values are set again inside the if below.
        ll_content.visibility = if (entity?.sleepSegment != null) View.VISIBLE else View.GONE
        iv_empty.visibility = if (entity?.sleepSegment != null) View.GONE else View.VISIBLE
        entity?.apply {
            // Quality codes other than 1, 2 and 3 leave tv_quality with its previous text.
            when(this.sleepQuality){
                1 -> tv_quality.text = getString(R.string.se_sleep_quality_excellent)
                2 -> tv_quality.text = getString(R.string.se_sleep_quality_medium)
                3 -> tv_quality.text = getString(R.string.se_sleep_quality_bad)
            }
            // Score and efficiency are truncated by toInt, not rounded; for example 87.9 shows as
            // 87 and the bar animates to 87.
            tv_score.text = this.sleepScore.toInt().toString()
            tv_sleep_effect.text = this.sleepEfficiency.toInt().toString() + "%"
            tv_sleep_time.text = SmesTimeUtils.formatHours(this.totalSleepDuration)
            animateScore(this.sleepScore.toInt())
            // The summary fields are filled even without a segment, but the chart and the detail
            // fields are only redrawn when a segment exists.
            if(this.sleepSegment != null){
                ll_content.visibility = View.VISIBLE
                iv_empty.visibility = View.GONE
                drawSleepChart(this.sleepSegment!!.stage, this.sleepSegment!!.stageTimes)
                showSleepDetails(this.sleepSegment!!)
            }
        }
    }

    /**
     * 设置日历上有数据的点标记
     * */
    override fun setCalendarDotScheme(map: Map<String, com.haibin.calendarview.Calendar>) {
        // The popup is lateinit, so this callback must not arrive before initView has run
        // initCalendarPopup.
        mCalendarPopupWindow.setDotScheme(map)
    }

    /**
     * 初始化日历弹窗
     * */
    private fun initCalendarPopup() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        mCalendarPopupWindow = CalendarPopupWindow(context, year, month, dayOfMonth)
        mCalendarPopupWindow.setListener(object : CalendarPopupWindow.IOnCalendarSelected {
            override fun onMonthChanged(year: Int, month: Int) {
                // Each month the user moves to in the popup triggers a dot request for that month;
                // the result comes back through setCalendarDotScheme.
                mPresenter.loadMonthDots(patientId, year, month)
            }

            override fun onItemSelected(calendarDate: com.haibin.calendarview.Calendar) {
                mDateFormat.apply {
                    val calendar = Calendar.getInstance()
                    calendar.time =
                        parse("${calendarDate.year}/${calendarDate.month}/${calendarDate.day}")
                    showDateText(calendar)

                    mCalendarPopupWindow.dismiss()
                    fetchData()
                }
            }
        })
    }

    /**
     * 获取数据的截止时间 (今日前一天)
     * */
    private fun initLimitDate(){
        // Yesterday is normalised to midnight by formatting it as yyyy/MM/dd and parsing that back
        // into mLimitDate.
        val calendar = Calendar.getInstance()
        // Lenient rollover applies here too: on day 1 of a month this becomes the last day of the
        // previous month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
        mDateFormat.apply {
            mLimitDate = parse("${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}")
        }
        // With its defaults, shiftDay starts from now and steps back one day, writing yesterday
        // into tv_day as the first selection.
        shiftDay()
    }


    private fun initChart(){
        sleep_status_line_chart.setScaleEnabled(false)
        val color = ContextCompat.getColor(mContext, R.color.se_chart_blue_bg)
        sleep_status_line_chart.setBackgroundColor(color)
        val makerView = SleepStatusMarkerView(mContext, R.layout.se_custom_marker_view)
        makerView.setChartView(sleep_status_line_chart)
        sleep_status_line_chart.marker = makerView

        // no description text
        val description = sleep_status_line_chart.description
        description.setEnabled(false)

        // x轴设置
        sleep_status_line_chart.setDrawGridBackground(false)

        sleep_status_line_chart.setExtraOffsets(10f, 30f, 10f, 30f)

        val xAxis = sleep_status_line_chart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setLabelCount(6, true)
        xAxis.c(false)
        xAxis.b(true)
        xAxis.c(Color.WHITE)
        xAxis.a(Color.WHITE)
        xAxis.a(10f)
        // x values are epoch milliseconds, as drawSleepChart stores them, and are shown as HH:mm;
        // a new formatter is created for each label.
        xAxis.setValueFormatter { value, _ -> SimpleDateFormat("HH:mm").format(Date(value.toLong())) }
        xAxis.d(0f)

        // y轴设置
        val lfAxis = sleep_status_line_chart.axisLeft
        // Three forced labels match the three stage rows, 0 to 2, that getYAxisLabel names.
        lfAxis.setLabelCount(3, true)
        lfAxis.c(false)
        lfAxis.b(false)
        lfAxis.a(Color.WHITE)
        lfAxis.a(10f)
        lfAxis.setValueFormatter { value, _ -> getYAxisLabel(value) }
        lfAxis.d(0f)
        lfAxis.c(2f)

        val rtAxis = sleep_status_line_chart.axisRight
        rtAxis.setEnabled(false)

        // no legend
        val legend = sleep_status_line_chart.legend
        legend.setEnabled(false)
    }

    private fun initClickListeners(){
        // Both arrows step one day from the day currently shown, not from today, and then reload.
        pre_view.setOnClickListener {
            shiftDay(false, true)
            fetchData()
        }
        next_view.setOnClickListener {
            shiftDay(false, false)
            fetchData()
        }
        tv_day.setOnClickListener {
            showCalendarPopup()
        }
    }

    /**
     * Requests dot marks for the selected day's month and shows the popup below the toolbar; the
     * cast requires the host activity to be SmesActivity.
     */
    internal fun showCalendarPopup(){
        val calendar = Calendar.getInstance()
        calendar.time = getSelectedDate()
        val calendarDate = com.haibin.calendarview.Calendar()
        calendarDate.f(calendar.get(Calendar.YEAR))
        calendarDate.c(calendar.get(Calendar.MONTH) + 1)
        calendarDate.a(calendar.get(Calendar.DAY_OF_MONTH))
        mPresenter.loadMonthDots(patientId, calendarDate.i(), calendarDate.d())
        mCalendarPopupWindow.setCircleScheme(calendarDate, true, 1)
        mCalendarPopupWindow.showAsDropDown((activity as SmesActivity).getToolBar())
    }

    internal fun getSelectedDate(): Date{
        // Only the text before the first space is parsed, so each day-of-week string must begin
        // with the formatted date followed by a space. A parse failure throws ParseException.
        return mDateFormat.parse(tv_day.text.toString().split(" ")[0])
    }

    private fun animateScore(score: Int) {
        if (this.valueAnimator.isRunning) {
            this.valueAnimator.cancel()
        }
        val animator = this.valueAnimator
        // Counts from 0 up to score over 1500 ms and sets cpb_score's progress on each frame.
        animator.setIntValues(0, score)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            cpb_score.progress = value
        }
        animator.duration = 1500
        animator.start()
    }

    internal fun getYAxisLabel(float: Float):String{
        return try {
            // The value is truncated to a row index; anything outside 0..2 falls into the catch
            // and gets the unknown label.
            sleepTimeYAxisValues[float.toInt()]
        } catch (e: Exception) {
            getString(R.string.se_unknown)
        }
    }

    /**
     * fromToday starts from the current time instead of the shown day; previous picks minus or
     * plus one day, with the same lenient month rollover as fetchData.
     */
    internal fun shiftDay(fromToday: Boolean = true, previous: Boolean = true){
        val calendar = Calendar.getInstance()
        if(!fromToday){
            calendar.time = getSelectedDate()
        }
        if(previous){
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
        }else{
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
        }
        showDateText(calendar)
    }

    internal fun showDateText(calendar: Calendar){
        val date = mDateFormat.format(calendar.time)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives 0 to 6,
        // matching the branches.
        when(calendar.get(Calendar.DAY_OF_WEEK) - 1){
            0 -> tv_day.text = getString(R.string.se_sunday, date)
            1 -> tv_day.text = getString(R.string.se_monday, date)
            2 -> tv_day.text = getString(R.string.se_tuesday, date)
            3 -> tv_day.text = getString(R.string.se_wednesday, date)
            4 -> tv_day.text = getString(R.string.se_thursday, date)
            5 -> tv_day.text = getString(R.string.se_friday, date)
            6 -> tv_day.text = getString(R.string.se_saturday, date)
        }
    }

    private fun showSleepDetails(sleep: SmesSleepEntity) {
        tv_asleep_time.text = sleepDataFormat.format(Date(sleep.sleepAt))
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getSelectedDate().time
        // beginOfDay holds what DateUtil.getEndOfDay returns for the selected day's midnight;
        // times after it get a day-offset flag.
        val beginOfDay = DateUtil.getEndOfDay(calendar.timeInMillis)
        // Falling asleep after that value shows a flag of one day.
        tv_asleep_time_flag.text = if (beginOfDay < sleep.sleepAt) getString(R.string.se_days_unit, 1) else ""
        tv_dormant_sleep.text = SmesTimeUtils.formatDuration(sleep.sleepLatencyDuration, mContext)
        tv_sober_time.text = SmesTimeUtils.formatDuration(sleep.sobrietyDuration, mContext)
        tv_awakening_times.text = getString(R.string.times_unit, sleep.wakeCount)
        tv_waking_time.text = sleepDataFormat.format(Date(sleep.getUpAt))
        // Counts whole days past beginOfDay, starting one second after it. A wake time 7 hours
        // later gives (7 h − 1 s) / 24 h = 0, plus 1 = 1; one 25 hours later gives 2.
        tv_waking_time_flag.text =
            if (beginOfDay < sleep.getUpAt) getString(
                R.string.se_days_unit,
                (sleep.getUpAt - (beginOfDay + 1000L)) / (1000L * 3600 * 24) + 1
            ) else ""
        tv_get_up_time.text = SmesTimeUtils.formatDuration(sleep.getUpDuration, mContext)
        tv_try_get_up.text = getString(R.string.times_unit, sleep.getUpAttemptCount)
        // Only 0 means no tremor; any other value shows yes.
        tv_accompanied_by_tremor.text = getString(if (sleep.isTrembled == 0) R.string.no else R.string.yes)
    }


    private fun drawSleepChart(stages: List<Int>, stageTimes: List<BigDecimal>) {
        // Each stage code becomes a chart row and each stage time, in seconds, becomes epoch
        // milliseconds. stages must be at least as long as stageTimes, or the indexing throws.
        val entries: MutableList<Entry> = ArrayList()

        var xMin = 0L
        var xMax = 0L
        for (index in stageTimes.indices) {
            val stage = stages[index]
            // Codes 1 and 2 share row 2, code 3 is row 1 and code 4 is row 0. Any other code goes
            // to row 3, which getYAxisLabel renders as unknown.
            val yPos = when (stage) {
                1, 2 -> 2
                3 -> 1
                4 -> 0
                else -> 3
            }
            // For example, 1.5 seconds becomes 1500 ms; fractions of a millisecond are dropped by
            // toLong.
            val time = stageTimes[index].multiply(BigDecimal(1000)).toLong()
            // xMin and xMax come from the first and last entries, so stageTimes is taken to be in
            // ascending order. With an empty list both stay 0.
            if (index == 0) xMin = time
            if (index == stageTimes.size - 1) xMax = time
            entries.add(Entry(time.toFloat(), yPos.toFloat()))
        }
        val xAxis = sleep_status_line_chart.xAxis
        val calendar = Calendar.getInstance()
        // One hour in milliseconds. The values handed to the x axis are the first time minus this
        // and the last time plus the matching end margin.
        val placeHolderStart = 60L * 60 * 1000
        calendar.timeInMillis = xMin - placeHolderStart
        xAxis.d(calendar.timeInMillis.toFloat())
        val placeHolderEnd = 60L * 60 * 1000
        calendar.timeInMillis = xMax + placeHolderEnd
        xAxis.c(calendar.timeInMillis.toFloat())
        val set1 = LineDataSet(entries, "")
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        set1.h(false)
        set1.d(1f)
        set1.c(true)
        set1.d(false)
        set1.f(Color.WHITE)
        set1.g(true)
        set1.i(Color.WHITE)
        set1.h(60)
        set1.j(Color.WHITE)
        set1.a(false)
        val data = LineData(set1)
        sleep_status_line_chart.data = data
        // The data is replaced first; notifyDataSetChanged and invalidate then make the chart
        // recompute and redraw.
        sleep_status_line_chart.notifyDataSetChanged()
        sleep_status_line_chart.invalidate()
    }

    companion object {
        const val USER_ID = "key_user_id"
    }
}
