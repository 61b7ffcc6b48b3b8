/*
 * Shows sleep statistics for a sliding 28-day window, which by default ends yesterday. The
 * window's bounds live only as yyyy/MM/dd text in tv_pre_day (start) and tv_next_day (end).
 * advanceRange, retreatRange and applyCalendarSelection rewrite that text, and fetchData parses it
 * back into millisecond bounds for the presenter's loadStat. showSmesStatData and
 * setCalendarDotScheme render what the view contract receives. mLimitDate, the latest allowed end
 * day, decides when the next arrow is hidden. initView has to run before the other methods,
 * because it creates the popup and fills the labels they read.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resource2.ResLayout
import app.resource2.ViewIds
import app.resource2.chart.ChartConfigurator
import app.smes.presenter.ReportPresenter
import app.smes.presenter.SmesStatPresenterContract
import app.smes.presenter.SmesStatViewContract
import com.lanvavik.zero.common.widget.LazyLoadFragment
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import com.lanvavik.zero.smes.biz.activity.SmesActivity
import com.lanvavik.zero.smes.entity.SmesStatEntity
import com.lanvavik.zero.smes.widget.SleepInfoView
import com.haibin.calendarview.c_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LastTwentyEightDayFragment : LazyLoadFragment<SmesStatPresenterContract>(), SmesStatViewContract {

    /**
     * Both formats use the default locale and time zone, so the bounds built from mRangDateFormat
     * are local midnight and local 23:59:59.
     */
    private val mRangDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    private val mDateFormat = SimpleDateFormat("yyyy/MM/dd")
    internal val patientId by lazy(LastTwentyEightDayUserIdProvider(this))
    internal val presenter get() = mPresenter

    private val mValueFormatter = LastTwentyEightDayAxisFormatter(this)

    /**
     * Set only in applyCalendarSelection to the window's end day at midnight, and compared with
     * the parsed tv_next_day text; both come from mDateFormat, so Date equality works.
     */
    private lateinit var mLimitDate: Date
    private lateinit var mCalendarPopupWindow: CalendarPopupWindow

    override fun setContentResId(): Int {
        return ResLayout.se_fragment_last_twentyeight_day
    }

    override fun initPresenter() {
        mPresenter = ReportPresenter(this, context!!)
    }

    override fun initView(view: View?) {
        // Creates the popup before anything else, because showCalendarPopup and
        // setCalendarDotScheme use the lateinit field and throw if it is unset.
        initCalendarPopup()

        ChartConfigurator.styleLineChart(
            context!!, requireView().findViewById(ViewIds.sleep_score_chart),
            mValueFormatter, -0.5F, 27.5F, "分", true
        )
        ChartConfigurator.styleLineChart(
            context!!, requireView().findViewById(ViewIds.sleep_effect_chart),
            mValueFormatter, -0.5F, 27.5F, "%", true
        )
        ChartConfigurator.styleBarChart(
            context!!, requireView().findViewById(ViewIds.sleep_time_chart),
            mValueFormatter, true
        )

        // Passing today makes the initial window end yesterday; the calendar is mutated inside.
        val calendar = Calendar.getInstance()
        applyCalendarSelection(calendar)

        requireView().findViewById<ImageView>(ViewIds.pre_view).setOnClickListener(LastTwentyEightDayFirstClickListener(this))
        requireView().findViewById<ImageView>(ViewIds.next_view).setOnClickListener(LastTwentyEightDaySecondClickListener(this))
        requireView().findViewById<TextView>(ViewIds.tv_year).setOnClickListener(LastTwentyEightDayThirdClickListener(this))
    }

    private fun initCalendarPopup() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1 // calendar月份从0开始
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        mCalendarPopupWindow = CalendarPopupWindow(context, year, month, day)
        mCalendarPopupWindow.setListener(LastTwentyEightDayCalendarListener(this))
    }

    internal fun advanceRange() {
        val tvPreDay = requireView().findViewById<TextView>(ViewIds.tv_pre_day)
        val tvNextDay = requireView().findViewById<TextView>(ViewIds.tv_next_day)
        // This copy of the end text is overwritten below, so the new start comes only from the
        // arithmetic.
        tvPreDay.text = tvNextDay.text

        val calendar = Calendar.getInstance()
        calendar.time = mDateFormat.parse(requireView().findViewById<TextView>(ViewIds.tv_next_day).text.toString())
        // Calendar is lenient by default, so day 31 + 1 rolls into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
        requireView().findViewById<TextView>(ViewIds.tv_next_day).text = mDateFormat.format(calendar.time)
        // Going back 27 days from the new end gives an inclusive 28-day window; for example, an
        // end on day 28 puts the start on day 1.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 27 )
        requireView().findViewById<TextView>(ViewIds.tv_pre_day).text = mDateFormat.format(calendar.time)

        // Hides the next arrow once the end reaches mLimitDate, so the window cannot move past it
        // through this method.
        requireView().findViewById<ImageView>(ViewIds.next_view).visibility =
            if (mLimitDate == mDateFormat.parse(requireView().findViewById<TextView>(ViewIds.tv_next_day).text.toString()))
                View.GONE
            else View.VISIBLE

        fetchData()
    }

    internal fun retreatRange() {
        // Stepping back always leaves room to move forward again.
        requireView().findViewById<ImageView>(ViewIds.next_view).visibility = View.VISIBLE

        val calendar = Calendar.getInstance()
        calendar.time = mDateFormat.parse(requireView().findViewById<TextView>(ViewIds.tv_pre_day).text.toString())
        // Moves the start back one day, and the end is rebuilt as start + 27, keeping the 28-day
        // width.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
        requireView().findViewById<TextView>(ViewIds.tv_pre_day).text = mDateFormat.format(calendar.time)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 27)
        requireView().findViewById<TextView>(ViewIds.tv_next_day).text = mDateFormat.format(calendar.time)
        fetchData()
    }

    internal fun showCalendarPopup() {
        val date = c_2()
        // Splits the end date into three integers, which are handed in order to the c_2 object;
        // the month dots are then loaded using values read back from it.
        val array = requireView().findViewById<TextView>(ViewIds.tv_next_day).text.toString().split("/")
        date.f(Integer.parseInt(array[0]))
        date.c(Integer.parseInt(array[1]))
        date.a(Integer.parseInt(array[2]))
        mPresenter.loadMonthDots(patientId, date.i(), date.d())
        // The 28 passed here matches the window length used everywhere else in this class.
        mCalendarPopupWindow.setCircleScheme(date, true, 28)
        // The host activity must be a SmesActivity, otherwise the cast throws.
        mCalendarPopupWindow.showAsDropDown((activity as SmesActivity).getToolBar())
    }

    public override fun fetchData() {
        // parseInt strips the zero padding ("03" becomes 3) before each string is reparsed with
        // the time appended.
        val yearMonthDay = requireView().findViewById<TextView>(ViewIds.tv_pre_day).text.toString().split("/")
        val yearMonthDay2 = requireView().findViewById<TextView>(ViewIds.tv_next_day).text.toString().split("/")
        val beginDate = mRangDateFormat.parse(
            "${Integer.parseInt(yearMonthDay[0])}" +
                "/${Integer.parseInt(yearMonthDay[1])}" +
                "/${Integer.parseInt(yearMonthDay[2])} 00:00:00"
        ).time

        // The end bound is 23:59:59 of the last day, so the query covers the whole start and end
        // days inclusively.
        val endDate = mRangDateFormat.parse(
            "${Integer.parseInt(yearMonthDay2[0])}" +
                "/${Integer.parseInt(yearMonthDay2[1])}" +
                "/${Integer.parseInt(yearMonthDay2[2])} 23:59:59"
        ).time

        mPresenter.loadStat(patientId, beginDate, endDate)
    }

    override fun showSmesStatData(entity: SmesStatEntity?) {
        // A null entity or a null trend list shows the empty image instead of the content.
        requireView().findViewById<LinearLayout>(ViewIds.ll_content).visibility = if (entity?.smesDataTrend == null) View.GONE else View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.iv_empty).visibility = if (entity?.smesDataTrend == null) View.VISIBLE else View.GONE

        // The info views and charts still update when the trend is null, and the charts then
        // receive empty lists.
        entity?.let {
            // 睡眠数据
            requireView().findViewById<SleepInfoView>(ViewIds.sv_sleep_duration).setSleepDuration(it)
            requireView().findViewById<SleepInfoView>(ViewIds.sv_sleep_efficiency).setSleepEfficiency(it)
            requireView().findViewById<SleepInfoView>(ViewIds.sv_sleep_latency).setSleepLatency(it)
            requireView().findViewById<SleepInfoView>(ViewIds.sv_sobriety_duration).setSleepSobrietyDuration(it)
            requireView().findViewById<SleepInfoView>(ViewIds.sv_wake_onset).setWakeOnset(it)
            requireView().findViewById<SleepInfoView>(ViewIds.sv_getup_consume).setGetUpConsuming(it)
            requireView().findViewById<SleepInfoView>(ViewIds.sv_getup_attempts).setGetUpAttempts(it)
            requireView().findViewById<SleepInfoView>(ViewIds.sv_tremors).setTremors(it)

            val sleepScoreList = ArrayList<Float>()
            val sleepEffectList = ArrayList<Float>()
            val sleepTimeList = ArrayList<Float>()

            it.smesDataTrend?.forEach { statEntity ->
                sleepScoreList.add(statEntity.sleepEfficiency)
                sleepEffectList.add(statEntity.sleepEfficiency)
                // Divided by 3600f, so a stored 27000 plots as 7.5.
                sleepTimeList.add(statEntity.sleepDuration / 3600f)
            }

            ChartConfigurator.setLineData(
                context!!, requireView().findViewById(ViewIds.sleep_score_chart), sleepScoreList
            )
            ChartConfigurator.setLineData(
                context!!, requireView().findViewById(ViewIds.sleep_effect_chart), sleepEffectList
            )
            ChartConfigurator.setBarData(
                context!!, requireView().findViewById(ViewIds.sleep_time_chart), sleepTimeList
            )
        }
    }

    override fun setCalendarDotScheme(map: Map<String, c_2>) {
        // Fails if it is called before initView has created the popup.
        mCalendarPopupWindow.setDotScheme(map)
    }

    // 起始日期加上 offset 天后的 MM/dd 文本
    internal fun formatDayLabel(offset: Int): String {
        // The start comes from tv_pre_day, so offset 27 yields the window's end day; the result is
        // computed fresh on each call rather than cached.
        val startDate = mDateFormat.parse(requireView().findViewById<TextView>(ViewIds.tv_pre_day).text.toString())
        val cal = Calendar.getInstance().apply {
            time = startDate
            set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH) + offset)
        }
        return SimpleDateFormat("MM/dd").format(cal.time)
    }

    // 以前一天为截止日期，显示28天的范围
    internal fun applyCalendarSelection(calendar: Calendar) {
        // The passed calendar is mutated in place; day 1 minus 1 rolls back to the last day of the
        // previous month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Each call resets mLimitDate to the new end day, so picking an earlier date also moves
        // the forward limit to that day.
        mLimitDate = mDateFormat.parse("$year/$month/$day")
        requireView().findViewById<TextView>(ViewIds.tv_next_day).text = mDateFormat.format(calendar.time)
        requireView().findViewById<ImageView>(ViewIds.next_view).visibility = View.GONE
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 27)
        requireView().findViewById<TextView>(ViewIds.tv_pre_day).text = mDateFormat.format(calendar.time)
        // The year shown is the end day's year, even when the start falls in the previous year.
        requireView().findViewById<TextView>(ViewIds.tv_year).text = year.toString()
    }
}
