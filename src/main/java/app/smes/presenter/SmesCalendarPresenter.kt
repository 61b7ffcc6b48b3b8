package app.smes.presenter

/**
 * The shown implementation treats month as 1-based, where January is 1.
 */
interface SmesCalendarPresenter : com.lanvavik.zero.common.base.Presenter {

    /**
     * 获取某天的 SME/随访统计信息
     *
     * @param userId
     * @param startDate
     * @param endDate
     */
    fun loadDay(userId: String, startDate: Long, endDate: Long)

    /**
     * 获取某个月的日历 dot
     *
     * @param userId
     * @param year Calendar 中的 year
     * @param month Calendar 中的 month
     */
    fun loadMonthDots(userId: String, year: Int, month: Int)
}
