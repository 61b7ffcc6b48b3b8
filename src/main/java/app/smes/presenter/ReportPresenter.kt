/*
 * Loads sleep statistics and month calendar dots for the report screens. Each method builds an
 * ApiService observable and hands it to SmesTimeUtils.execute with a subscriber bound to this
 * presenter.
 */
package app.smes.presenter

import android.content.Context
import app.resource2.SmesTimeUtils
import app.resource2.api.ApiRequest
import com.lanvavik.zero.common.base.BasePresenter
import java.util.Calendar

/**
 * 睡眠报告/历史报告
 */
class ReportPresenter(view: SmesStatViewContract, context: Context) : BasePresenter<SmesStatViewContract>(view, context), SmesStatPresenterContract {
    /**
     * 获取睡眠统计信息(报告分期)
     */
    override fun loadStat(patientId: String, startTime: Long, endTime: Long) {
        val smesObservable = ApiRequest.getService()!!.querySmesStatV2(patientId, startTime, endTime)
        SmesTimeUtils.execute(smesObservable, StatEntityProgressSubscriber(this, mContext))
    }

    /**
     * 获取月点信息
     */
    override fun loadMonthDots(userId: String, year: Int, month: Int) {
        // month is 1-based. The range runs from local midnight on the 1st to the 1st of the next
        // month, and Calendar rolls month 12 over into January of the next year.
        val c = Calendar.getInstance().apply {
            set(year, month - 1, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val begin = c.timeInMillis
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) + 1)
        val end = c.timeInMillis

        val smesObservable = ApiRequest.getService()!!.queryPatientCalendarV2(userId, begin, end)
                .map(SummaryDotsMapper)
        SmesTimeUtils.execute(smesObservable, SummaryDotsSubscriber(this, mContext))
    }
}
