/*
 * Shows a full-width month calendar in a popup and marks a run of days ending at the picked one.
 * All marks live in mSchemeMap, which is handed whole to the CalendarView's setSchemeDate after
 * setCircleScheme replaces the circle marks or setDotScheme merges in dot marks. Tapping a day
 * runs setCircleScheme, which tells the OnCalendarListener and dismisses the popup 500 ms later.
 * Days after the constructor date are reported as intercepted, and month paging updates the title
 * and the listener.
 */
package com.lanvavik.zero.common.widget.calendar

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.lanvavik.zero.common.LayoutIds
import com.lanvavik.zero.common.ViewIds
import com.lanvavik.zero.common.util.DensityUtil
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.c_2
import com.orhanobut.logger.Logger
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * month is one-based: it goes as is into the title and into the text that mDateFormat parses for
 * onCalendarIntercept.
 */
class CalendarPopupWindow constructor(
    context: Context?,
    val year:Int,
    val month:Int,
    val day:Int
) : PopupWindow(context), CalendarView.a_2 {

    private var mListener: OnCalendarListener? = null

    /**
     * Keyed by the string form of a c_2 built from year, month and day, and edited by both
     * setCircleScheme and setDotScheme.
     */
    private val mSchemeMap: MutableMap<String,c_2> = mutableMapOf()

    /**
     * Length of the circle run; tap-driven calls reuse the last value set by setCircleScheme.
     */
    private var mEnd = 7

    /**
     * Lets invokeOnMonthChangeListener skip only the first show of the popup.
     */
    private var firstTime = true

    private val mDateFormat: DateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }

    //用于判断是否能够选择这一天（只能选今天以及今天之前的天）
    private var mYear = year
    private var mMonth = month
    private var mDay = day

    init {
        contentView = View.inflate(context,LayoutIds.se_popup_calendar,null)
        contentView.findViewById<TextView>(ViewIds.tv_date).text = "${year}年${month}月"
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // From API 24 the height leaves out the status and navigation bars, and this branch needs
        // a non-null context.
        height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val statusBarHeight = DensityUtil.getStatusBarHeight(context)
            val navigationBarHeight = DensityUtil.getNavigationBarHeight(context)
            context!!.resources.displayMetrics.heightPixels-statusBarHeight-navigationBarHeight
        }
        else{
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        setBackgroundDrawable(null)
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        initCalendarView()
    }

    private fun getSchemeCalendar(year:Int, month:Int, day:Int): c_2 {
        val calendar = c_2()
        calendar.f(year)
        calendar.c(month)
        calendar.a(day)
        return calendar
    }

    private fun getSchemeCalendar(year:Int, month:Int, day:Int, list:List<com.haibin.calendarview.Calendar.Scheme>):c_2{
        val calendar = getSchemeCalendar(year,month,day)
        calendar.a(list)
        return calendar
    }

    private fun initCalendarView(){
        contentView.findViewById<CalendarView>(ViewIds.calendarView).apply {
            setOnMonthChangeListener(object :CalendarView.e_2{
                override fun onMonthChange(year: Int, month: Int) {
                    // Zero year or month values are ignored, so neither the title nor the listener
                    // sees them.
                    if(year!=0&&month!=0){
                        contentView.findViewById<TextView>(ViewIds.tv_date).text = "${year}年${month}月"
                        mListener?.onMonthChange(year,month)
                    }
                }
            })
            setOnDateSelectedListener(object :CalendarView.c_2{
                override fun onDateSelected(calendar: c_2, selected: Boolean) {
                    // Re-marks the run with the current mEnd; silent is false, so the listener is
                    // told and the popup closes.
                    if (selected) {
                        setCircleScheme(calendar, false, this@CalendarPopupWindow.mEnd)
                    }
                }
            })
            setOnCalendarInterceptListener(this@CalendarPopupWindow)
        }
    }

    /**
     * The first call only clears firstTime; later calls send the selected calendar's i() and d()
     * to onMonthChange as year and month.
     */
    private fun invokeOnMonthChangeListener(){
        if (!firstTime) {
            mListener?.apply {
                val calendarView = contentView.findViewById<CalendarView>(ViewIds.calendarView)
                val selectedCalendar = calendarView.selectedCalendar
                val month = selectedCalendar.d()
                val year = selectedCalendar.i()
                Logger.d("$year-$month")
                onMonthChange(year, month)
            }
        } else {
            firstTime = false
        }
    }

    /**
     * after is strict: with a cutoff of day 5 of a month, day 5 gives false and day 6 gives true.
     */
    override fun onCalendarIntercept(calendar: c_2): Boolean {
        val date = mDateFormat.parse("$mYear-$mMonth-$mDay")
        val otherDate = mDateFormat.parse("${calendar.i()}-${calendar.d()}-${calendar.b()}")
        return otherDate.after(date)
    }

    override fun onCalendarInterceptClick(calendar: c_2?, isClick: Boolean) {

    }

    /**
     * Replaces every circle mark with a run of mEnd days ending at calendar, then, unless silent,
     * reports the day and dismisses.
     */
    fun setCircleScheme(
        calendar: c_2,
        silent:Boolean = false,
        mEnd:Int = 7){
        contentView.findViewById<CalendarView>(ViewIds.calendarView).scrollToCalendar(calendar.i(),calendar.d(), calendar.b())
        this.mEnd = mEnd
        val lastCalendar = Calendar.getInstance()
        mSchemeMap.apply {
            //清除已存在的circleScheme
            val iterator = entries.iterator()
            while (iterator.hasNext()){
                iterator.next().value.g()?.let {
                    if(it.size>0){
                        if(it.size==1){
                            if(it[0].a()== CIRCLE_SCHEME){
                                iterator.remove()
                            }
                        }
                        else{
                            val iterator1 = it.iterator()
                            while (iterator1.hasNext()){
                                val mulScheme = iterator1.next()
                                if(mulScheme.a()== CIRCLE_SCHEME){
                                    iterator1.remove()
                                }
                            }
                        }
                    }
                }
            }

            // With mEnd 7 and picked day 3, after a 30-day month, this marks days 3, 2, 1, 30, 29,
            // 28 and 27; mEnd 0 marks nothing, so the call only clears.
            for (i in 0 until this@CalendarPopupWindow.mEnd){
                // Parsed anew on each pass so that i counts back from the picked day, not from the
                // previous pass.
                lastCalendar.time = mDateFormat.parse("${calendar.i()}-${calendar.d()}-${calendar.b()}")
                // Calendar is lenient by default, so a day of 0 or less rolls back into the
                // previous month.
                lastCalendar.set(Calendar.DAY_OF_MONTH,lastCalendar.get(Calendar.DAY_OF_MONTH)-i)
                val lastYear = lastCalendar.get(Calendar.YEAR)
                val lastMonth = lastCalendar.get(Calendar.MONTH)+1
                val lastDay = lastCalendar.get(Calendar.DAY_OF_MONTH)
                val circleScheme = com.haibin.calendarview.Calendar.Scheme().apply {
                    a(CIRCLE_SCHEME)
                }
                val key = "${getSchemeCalendar(lastYear, lastMonth, lastDay)}"
                // A day that already has an entry gets the circle appended; otherwise a new c_2
                // with a one-item list is stored.
                val dayList = get(key)?.g()
                if (dayList != null) {
                    dayList.add(circleScheme)
                } else {
                    put(key,getSchemeCalendar(lastYear, lastMonth,lastDay, mutableListOf(circleScheme)))
                }
            }

            contentView.findViewById<CalendarView>(ViewIds.calendarView).apply {
                setSchemeDate(this@CalendarPopupWindow.mSchemeMap)
            }
        }
        // The listener gets a java.util.Calendar for the picked day; dismissal follows 500 ms
        // later on the main thread.
        if (!silent) {
            lastCalendar.time = mDateFormat.parse("${calendar.i()}-${calendar.d()}-${calendar.b()}")
            mListener?.onCalendarChange(lastCalendar)
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    dismiss()
                })
        }
    }

    /**
     * For an existing key only the first incoming scheme is appended, and only if no scheme
     * already there shares its a() value; new keys take the given c_2 as is. Each incoming list
     * needs at least one scheme, as index 0 is read.
     */
    fun setDotScheme(map: Map<String,c_2>){
        mSchemeMap.apply{
            map.entries.forEach {
                val key = it.key
                val value = it.value
                if(this.containsKey(key)){
                    var size = 0
                    this[key]!!.g().forEach {
                        val mulScheme = it.a()
                        if(mulScheme!=value.g()[0].a()){
                            size++
                        }
                    }
                    // Example: a circle-only day given a dot becomes a two-item list, which
                    // SimpleMonthView.onDrawScheme draws as both marks.
                    if(size==this[key]!!.g().size){
                        this[key]!!.g().add(value.g()[0])
                    }
                }
                else{
                    this[key] = value
                }
            }
            contentView.findViewById<CalendarView>(ViewIds.calendarView).apply {
                setSchemeDate(this@CalendarPopupWindow.mSchemeMap)
            }
        }
    }

    fun setListener(listener: OnCalendarListener) {
        mListener = listener
    }

    /**
     * Only this overload triggers the month report.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        invokeOnMonthChangeListener()
    }


    interface OnCalendarListener {
        fun onCalendarChange(calendar: Calendar)
        fun onMonthChange(year: Int, month: Int)
    }

    /** The listener as the monitor's day page implements it: the picked day as the widget's calendar. */
    interface IOnCalendarSelected : OnCalendarListener {
        fun onItemSelected(calendarDate: c_2)
        fun onMonthChanged(year: Int, month: Int)
        override fun onMonthChange(year: Int, month: Int) = onMonthChanged(year, month)
        /**
         * Calendar.MONTH is zero-based, hence the one added before c.
         */
        override fun onCalendarChange(calendar: Calendar) = onItemSelected(c_2().apply {
            f(calendar.get(Calendar.YEAR)); c(calendar.get(Calendar.MONTH) + 1); a(calendar.get(Calendar.DAY_OF_MONTH))
        })
    }
}
