/*
 * Hosts an H5 meal report in a web view built in code, with a calendar popup for choosing the
 * report's end day. The values passed to newInstance feed the lazy properties, including the base
 * URL and the weekly or monthly delegate. initView must build the handler, web view and popup
 * before onInitPage loads the page. curCalendar holds the selected day that is passed to delegate
 * calls. onPause tears down the web view and any pending handler work once the activity is
 * finishing.
 */
package com.lanvavik.zero.spoon2.biz.data

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.annotation.Keep
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.LinearLayout
import app.res2.R
import com.lanvavik.zero.common.base.BaseMvpFragment
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.OnIntoPage
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import com.lanvavik.zero.spoon2.biz.data.presenter.DataView
import com.lanvavik.zero.spoon2.biz.data.presenter.SpoonDataPresenter
import com.lanvavik.zero.webview.bridge.BridgeWebView
import com.lanvavik.zero.webview.bridge.ResolvedEventConflictsWebView
import com.haibin.calendarview.c_2
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.sp_fragment_spoon_data.*
import java.util.Calendar

class SpoonV2DataFragment : BaseMvpFragment<SpoonDataPresenter>(), DataView,
        CalendarAnchorListener, SwipeRefreshLayout.OnRefreshListener {

    internal val dataType: Int by lazy(DataTypeProvider(this))

    // 请求数据接口的token
    internal val token: String by lazy(TokenProvider(this))

    // 用户id
    internal val userId: String by lazy(UserIdProvider(this))

    /**
     * Built on first read from the BASE_H5_URL argument plus a fixed page path, then kept;
     * arguments!! throws if the fragment was made without arguments.
     */
    private val URL by lazy { "${arguments!!.getString(BASE_H5_URL)}views/APP/mealReportDetails.html" }

    // SpoonV2DataDelegate
    internal val spoonV2DataDelegate: SpoonV2DataDelegate by lazy(ParamsProvider(this))

    /**
     * Assigned in initWebView during initView; onInitPage, onRefresh and onPause read it, so they
     * must run after initView.
     */
    internal lateinit var webView: BridgeWebView

    // 当前选中日期
    internal var curCalendar: Calendar = Calendar.getInstance()

    internal val presenter get() = mPresenter

    private lateinit var calendarPopupWindow: CalendarPopupWindow

    private lateinit var handler: Handler

    companion object {

        const val WEEKLY = 0

        const val MONTHLY = 1

        const val DATA_TYPE = "data_type"

        const val TOKEN = "token"

        const val USER_ID = "user_id"

        const val BASE_H5_URL = "base_h5_url"

        /**
         * Packs all four values into the argument Bundle, which the system keeps when it recreates
         * the fragment; URL reads BASE_H5_URL from it.
         */
        fun newInstance(@DataType dataType: Int,
                        token: String,
                        userId: String,
                        baseH5Url: String): SpoonV2DataFragment {
            return SpoonV2DataFragment().apply {
                arguments = Bundle().apply {
                    putInt(DATA_TYPE, dataType)
                    putString(TOKEN, token)
                    putString(USER_ID, userId)
                    putString(BASE_H5_URL, baseH5Url)
                }
            }
        }
    }

    @OnIntoPage(justOneTime = false)
    @Keep
    fun onInitPage(initPage: Boolean) {
        // On first entry the page is loaded with the spinner on, and the parameter send is posted
        // to the web view's queue so it runs after the load starts; on later entries only the date
        // and the subtitle are updated.
        if (initPage) {
            Logger.d("load URL: $URL")
            webView.loadUrl(URL)
            // 页面初始化就显示loading
            swipe_refresh.isRefreshing = true
            // SwipeRefreshRunnable runs on the main thread 1000 ms later, unless onPause clears it
            // first.
            handler.postDelayed(SwipeRefreshRunnable(this), 1000)
            // 延后发送参数，等待h5页面初始化
            webView.post(ReloadDataRunnable(this))
        } else {
            // 从其他页面判断进入此页面执行的逻辑
            // 比如：进入页面时覆盖上次进入的是昨天的日期
            refreshToday()
            // Runs after refreshToday, so the subtitle window ends on the day that may have just
            // been reset.
            spoonV2DataDelegate.sendChangeSubtitle(curCalendar)
        }
    }

    override fun setContentResId() = R.layout.sp_fragment_spoon_data

    override fun initPresenter() {
        mPresenter = SpoonDataPresenter(this, mContext)
    }

    override fun initView(view: View) {
        // The handler is created first because onInitPage and onRefresh post to it.
        handler = Handler(Looper.getMainLooper())
        initWebView()
        initCalendarPopup()
        // 设置回调
        swipe_refresh.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        Logger.d("refresh URL: $URL")
        // Reloads the same URL; SwipeRefreshStopRunnable is queued on the main thread for 1000 ms
        // later.
        webView.loadUrl(URL)
        // 设置SwipeRefreshLayout刷新持续时间
        handler.postDelayed(SwipeRefreshStopRunnable(this), 1000)
    }

    override fun onAnchorClick(anchor: View) {
        // 当前日历日期
        val year = curCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero based, so adding 1 gives 1 to 12; a day in March yields 3.
        val month = curCalendar.get(Calendar.MONTH) + 1
        val day = curCalendar.get(Calendar.DAY_OF_MONTH)
        val calendar = c_2().apply {
            a(day)
            c(month)
            f(year)
        }
        // The popup is shown first, then the delegate marks it with its day count: 7 for weekly,
        // 28 for monthly.
        calendarPopupWindow.showAsDropDown(anchor)
        // 更新日历小圆点标记
        spoonV2DataDelegate.markCalendar(calendarPopupWindow, calendar)
    }

    override fun showData(map: Map<String, c_2>) {
        calendarPopupWindow.setDotScheme(map)
    }

    private fun refreshToday() {
        // 历史日期刷新时，更新到今天
        if (DateUtil.formatDate(curCalendar.timeInMillis) == DateUtil.getYesterday()) {
            curCalendar.timeInMillis = System.currentTimeMillis()
        }
    }

    private fun initCalendarPopup() {
        // 传入当前的年月日
        val year = curCalendar.get(Calendar.YEAR)
        // Same zero-based month conversion as onAnchorClick, using the day selected when the view
        // was created.
        val month = curCalendar.get(Calendar.MONTH) + 1
        val day = curCalendar.get(Calendar.DAY_OF_MONTH)
        calendarPopupWindow = CalendarPopupWindow(activity, year, month, day)
        calendarPopupWindow.setListener(CalendarChangeListener(this))
    }

    private fun initWebView() {
        webView = ResolvedEventConflictsWebView(mContext)

        val settings = webView.settings
        settings.builtInZoomControls = false
        settings.setSupportZoom(true) // 支持页面缩放
        settings.displayZoomControls = false  // 是否显示缩放按钮
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)
        settings.setAppCachePath(mContext.cacheDir.path)
        // JavaScript has to be on for the H5 page and for the callHandler calls the delegates
        // make.
        settings.javaScriptEnabled = true
        // 缓存模式
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.webChromeClient = ProgressWebChromeClient(this@SpoonV2DataFragment)

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        webview_container.addView(webView, params)
        swipe_refresh.scrollUpChild = webView
    }

    override fun onPause() {
        super.onPause()
        // Cleanup runs only when the activity is finishing; a plain pause keeps the page and the
        // queued callbacks.
        if (mActivity?.isFinishing!!) {
            webView.destroy()
            webview_container.removeAllViews()
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
