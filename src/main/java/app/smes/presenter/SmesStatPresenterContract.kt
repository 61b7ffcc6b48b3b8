package app.smes.presenter

import com.lanvavik.zero.common.base.Presenter

/**
 * Declares the same two calls as SmesStatPresenter, with the same parameters.
 */
interface SmesStatPresenterContract : Presenter {

    /**
     * 获取SME/随访统计信息
     *
     * @param patientId
     * @param startAt
     * @param endAt
     */
    fun loadStat(patientId: String, startAt: Long, endAt: Long)

    /**
     * 获取某个月的日历 dot
     *
     * @param patientId
     * @param year Calendar 中的 year
     * @param month Calendar 中的 month
     */
    fun loadMonthDots(patientId: String, year: Int, month: Int)
}
