/*
 * Shows a daily sleep report in a WebView and lets the user pick a day from a calendar popup with
 * marked dates. init builds a query for the window from 06:00 yesterday to 06:00 today, serialises
 * it with Gson, and sends it to the page through the "querySmesData4Day" bridge handler. It also
 * registers a handler the page can call back. The calendar button opens the popup and, while the
 * popup is showing, asks the presenter for that month's dots, which arrive through
 * setCalendarDotScheme.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import app.resource2.ResDrawable
import app.resource2.ResLayout
import app.resource2.StringResources
import app.resource2.ViewIds
import com.google.gson.Gson
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.Loading
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import com.lanvavik.zero.smes.entity.SmesParams
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.se_activity_smes_daily_report.*
import java.util.Calendar

class DailyReportActivity : BaseMvpActivity<CalendarPresenter>(), CalendarDotSchemeView {

  private val baseUrl: String by lazy { intent.getStringExtra("baseUrl") }

  lateinit var chooseDay: Calendar
  lateinit var loading: Loading

  private lateinit var toolRight: TextView

  private lateinit var mCalendarPopupWindow: CalendarPopupWindow
  private lateinit var gson: Gson

  /**
   * Resolved on first access through DailyPatientIdGetter; token below works the same way.
   */
  val patientId: Int by lazy(DailyPatientIdGetter(this))

  val token: String by lazy(DoctorTokenGetter(this))

  /**
   * gson must already be set, so this must not run before init creates it.
   */
  fun callH5Work(params: SmesParams) {
    val json = gson.toJson(params)
    wv_web.callHandler("querySmesData4Day", json) { data ->
      Logger.d(data)
    }
  }

  private fun initCalendarPopupWindow() {
    val year = Calendar.getInstance()[Calendar.YEAR]
    val month = Calendar.getInstance()[Calendar.MONTH] + 1
    val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
    mCalendarPopupWindow = CalendarPopupWindow(mContext, year, month, day)
    mCalendarPopupWindow.setListener(CalendarChangeListener(this))
  }

  fun showCalendarPopupWindow() {
    val chooseCalendarDate = com.haibin.calendarview.Calendar()
    chooseCalendarDate.f(chooseDay[Calendar.YEAR])
    // Calendar.MONTH is zero-based, so one is added before passing it on.
    chooseCalendarDate.c(chooseDay[Calendar.MONTH] + 1)
    chooseCalendarDate.a(chooseDay[Calendar.DAY_OF_MONTH])
    mCalendarPopupWindow.setCircleScheme(chooseCalendarDate, true, 1)
    mCalendarPopupWindow.showAsDropDown(toolRight)
    // Dots are requested only when the drop-down actually opened.
    if (mCalendarPopupWindow.isShowing) {
      mPresenter.loadMonthDots(patientId, chooseCalendarDate.i(), chooseCalendarDate.d())
    }
  }

  override fun init(bundle: Bundle?) {
    chooseDay = Calendar.getInstance()
    gson = Gson()
    val calendarY = Calendar.getInstance().apply {
      // Calendar is lenient by default, so day 0 rolls back to the last day of the previous month.
      // Example: at 14:30 on day D, startAt is 06:00:00 on D-1 and endAt is 06:00:00 on D.
      this[Calendar.DAY_OF_MONTH] = this[Calendar.DAY_OF_MONTH] - 1
      this[Calendar.HOUR_OF_DAY] = 6
      this[Calendar.MINUTE] = 0
      this[Calendar.SECOND] = 0
    }
    val calendarT = Calendar.getInstance().apply {
      this[Calendar.HOUR_OF_DAY] = 6
      this[Calendar.MINUTE] = 0
      this[Calendar.SECOND] = 0
    }
    Logger.d("startAt:${DateUtil.formatMillis(calendarY.timeInMillis)}")
    Logger.d("endAt:${DateUtil.formatMillis(calendarT.timeInMillis)}")
    val params = SmesParams(
        token, patientId,
        calendarY.timeInMillis,
        calendarT.timeInMillis,
        chooseDay.timeInMillis
    )

    val url = "${baseUrl}"
    Logger.e(url)
    wv_web.loadUrl(url)
    findViewById<View>(ViewIds.toolbar_left).setOnClickListener(DailyBackClickListener(this))
    findViewById<TextView>(ViewIds.toolbar_title).text = getString(StringResources.se_sleep_daily_data)
    toolRight = findViewById(ViewIds.toolbar_right)
    toolRight.setCompoundDrawablesWithIntrinsicBounds(
        null, null, ContextCompat.getDrawable(this@DailyReportActivity, ResDrawable.ic_calendar), null
    )
    toolRight.setOnClickListener(CalendarButtonClickListener(this))
    loading = Loading(this)

    // Zoom is turned off, while DOM storage, database and app cache are enabled for the page.
    wv_web.settings.run {
      setBuiltInZoomControls(false)
      setSupportZoom(false)
      setDisplayZoomControls(false)
      setDomStorageEnabled(true)
      setDatabaseEnabled(true)
      setAppCacheEnabled(true)
    }
    loading.show()
    wv_web.webChromeClient = ProgressWebChromeClient(this)
    wv_web.webViewClient = ReportWebViewClient(this, wv_web)
    callH5Work(params)
    wv_web.registerHandler("checkDeviceReport", OpenPatientReportHandler(this))

    // Created last; the calendar button's listener needs this field to be set before it is
    // clicked.
    initCalendarPopupWindow()
  }

  override fun initPresenter() {
    mPresenter = CalendarPresenterImpl(this, this)
  }

  override fun onDestroy() {
    super.onDestroy()
    // The WebView is destroyed after the base class finishes its own teardown.
    wv_web.destroy()
  }

  override fun setCalendarDotScheme(map: Map<String, com.haibin.calendarview.Calendar>) {
    mCalendarPopupWindow.setDotScheme(map)
  }

  override fun setContentResId(): Int = ResLayout.se_activity_smes_daily_report
}
