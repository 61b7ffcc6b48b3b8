package app.resource2.api

import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.smes.entity.FeelingEntity
import com.lanvavik.zero.smes.entity.PatientEntity
import com.lanvavik.zero.smes.entity.PrescriptionEntity
import com.lanvavik.zero.smes.entity.ReportDetailEntity
import com.lanvavik.zero.smes.entity.ReportEntity
import com.lanvavik.zero.smes.entity.SmesDayEntity
import com.lanvavik.zero.smes.entity.SmesStatEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

/**
 * api接口封装
 */
interface ApiService {
    /**
     * 根据报告id查询报告详情
     *
     * @param reportId 报告id
     * @return 返回入参
     */
    @GET("applets/report/queryReportDetails")
    open fun getReportDetails(@Query("reportId") reportId: Int): Observable<ApiResponse<ReportDetailEntity>>

    /**
     * 病人的状态信息传递
     *
     * @param lanvavikId lanvavikId
     * endtime        结束时间
     * starttime      开始时间
     * @return 返回入参
     */
    @GET("applets/user/querySelfFeelingList")
    open fun getSelfFeelingList(@Query("startTime") startTime: Long, @Query("endTime") endTime: Long, @Query("lanvavikId") lanvavikId: Int): Observable<ApiResponse<FeelingEntity>>

    /**
     * 获取睡眠统计信息
     *
     * @param userId    userId
     * @param startedAt 开始时间 毫秒
     * @param endedAt   结束时间 毫秒
     * @return 返回入参
     */
    @GET("ngs-report/reportphase")
    open fun querySmesStatV2(@Query("userId") userId: String, @Query("startedAt") startedAt: Long,
                             @Query("endedAt") endedAt: Long, @Query("category") category: String = "smes"): Observable<ApiResponse<SmesStatEntity>>

    /**
     * 医生反馈
     *
     * @return Observable<ApiResponse<Object>>
     */
    @PUT("applets/report/updateDoctorSuggest")
    open fun updateDoctorSuggest(@Body body: HashMap<String, Any>): Observable<ApiResponse<Any>>

    /**
     * 医生根据患者ID查询报告列表
     *
     * @param params params
     * @return 返回入参
     */
    @GET("applets/report/queryReportListByDoctorCheckPatient")
    open fun getReportListByDoctor(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<List<ReportEntity>>>

    /**
     * 用户根据gyennoId查询报告列表
     *
     * @param params params
     * @return 返回入参
     */
    @GET("applets/report/queryReportList")
    open fun getReportList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<List<ReportEntity>>>

    /**
     * 用户根据gyennoId查询处方列表
     *
     * @param lanvavikId lanvavikId
     * @return 返回入参
     */
    @GET("applets/user/queryPrescription")
    open fun getPrescriptions(@Query("lanvavikId") lanvavikId: Int): Observable<ApiResponse<List<PrescriptionEntity>>>

    /**
     * 用户根据gyennoId查询个人信息
     *
     * @param lanvavikId lanvavikId
     * @return 返回入参
     */
    @GET("applets/user/queryUserDetailsInfo")
    open fun getPatientInfo(@Query("lanvavikId") lanvavikId: Int): Observable<ApiResponse<PatientEntity>>

    /**
     * 获取医嘱模板
     *
     * @return 返回入参
     */
    @GET("applets/template/queryTemplate")
    open fun getAdviceTemplates(): Observable<ApiResponse<List<AdviceModel>>>

    /**
     * 获取日睡眠
     *
     * @param startedAt 开始时间 毫秒
     * @param endedAt   结束时间 毫秒
     * @return 返回入参
     */
    @GET("ngs-report/reportdaily")
    open fun querySmesDayV2(@Query("userId") userId: String, @Query("startedAt") startedAt: Long,
                            @Query("endedAt") endedAt: Long, @Query("category") category: String = "smes"): Observable<ApiResponse<SmesDayEntity>>

    /**
     * 获取月睡眠点信息
     * @param startedAt 开始时间 毫秒
     * @param endedAt   结束时间 毫秒
     *
     * @return 返回入参
     */
    @GET("ngs-report/calendar")
    open fun queryPatientCalendarV2(@Query("userId") userId: String, @Query("startedAt") startedAt: Long,
                                    @Query("endedAt") endedAt: Long, @Query("category") category: String = "smes"): Observable<ApiResponse<List<Long>>>

    /** 日睡眠 (the day's sleep record), as SmesCalendarPresenterImpl names it. */
    @GET("ngs-report/reportdaily")
    fun getSmesDay(@Query("userId") userId: String, @Query("startedAt") startedAt: Long,
                   @Query("endedAt") endedAt: Long, @Query("category") category: String = "smes"): Observable<ApiResponse<SmesDayEntity>>

    /** 有数据的日期 (days holding records) in a range. */
    @GET("ngs-report/calendar")
    fun getPatientCalendar(@Query("userId") userId: String, @Query("startedAt") startedAt: Long,
                           @Query("endedAt") endedAt: Long, @Query("category") category: String = "smes"): Observable<ApiResponse<List<Long>>>

    /** 睡眠统计 (the range's statistics). */
    @GET("ngs-report/reportphase")
    fun getSmesStat(@Query("userId") userId: String, @Query("startedAt") startedAt: Long,
                    @Query("endedAt") endedAt: Long, @Query("category") category: String = "smes"): Observable<ApiResponse<SmesStatEntity>>

    /** The range's statistics for the report pages (same endpoint, category smes by default). */
    @GET("ngs-report/reportphase")
    fun getSmesStatOrDefault(@Query("userId") userId: String, @Query("startedAt") startedAt: Long,
                             @Query("endedAt") endedAt: Long, @Query("category") category: String = "smes"): Observable<ApiResponse<SmesStatEntity>>
}
