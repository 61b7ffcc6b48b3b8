/*
 * Declares the spoon2 HTTP endpoints for Retrofit. Each method maps to a path relative to the base
 * URL of the Retrofit instance that ApiServiceProvider uses, and returns an RxJava 1 Observable
 * wrapping the body in ApiResponse. Report and efficacy calls are keyed by query maps or a
 * reportId, and baseline calls post or fetch tremor baselines. The remaining calls read devices, a
 * device calendar and advice templates.
 */
package app.spoon2.network

import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.entity.Device
import com.lanvavik.zero.common.entity.PrescriptionEntity
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.spoon2.entity.BaseLineEntity
import com.lanvavik.zero.spoon2.entity.EfficacyOtherEntity
import com.lanvavik.zero.spoon2.entity.EfficacyStatisticalEntity
import com.lanvavik.zero.spoon2.entity.EfficacySynopsisEntity
import com.lanvavik.zero.spoon2.entity.ReportEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

interface ApiService {

    // 获取报告数据
    @GET("applets/report/orderReportParams")
    fun getOrderReportParams(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<MutableList<ReportEntity>>>

    // 修改医生建议
    @PUT("applets/report/updateDoctorSuggest")
    fun updateDoctorSuggest(@Body map: Map<String, @JvmSuppressWildcards Any?>): Observable<ApiResponse<Any?>>

    /**
     * The device types go out as one query value, exactly as the caller formats it.
     */
    @GET("v3/device/mime")
    fun getDeviceMime(@Query("deviceTypes") type: String): Observable<ApiResponse<List<Device>>>

    // 基线采集
    @POST("applets/tremorBaseline/tremorBaseline")
    fun postTremorBaseline(@Body json: JSONObject): Observable<ApiResponse<Any>>

    //获取基线列表
    @GET("applets/tremorBaseline/tremorBaselines")
    fun getBaseLines(): Observable<ApiResponse<List<BaseLineEntity>>>

    /**
     * patientId fills the {patientId} path segment and the range bounds go as query parameters;
     * the response is a list of Long values.
     */
    @GET("applets/devices/devicesDatasCalendar/{patientId}")
    fun getDeviceCalendar(
        @Path("patientId") patientId: Int, @Query("startedAt") startedAt: Long,
        @Query("endedAt") endedAt: Long
    ): Observable<ApiResponse<List<Long>>>

    //获取疗效报告
    @GET("applets/report/efficacyReportParams")
    fun getEfficacyParams(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<EfficacySynopsisEntity>>

    //获取疗效报告总览的数据
    @GET("applets/report/efficacyReportParamsDiary")
    fun getEfficacyDiary(@Query("reportId") reportId: Int): Observable<ApiResponse<EfficacyOtherEntity>>

    //获取当前方案的DiaryDoses
    @GET("applets/report/efficacyReportParamsDiaryDoses")
    fun getDiaryDoses(@Query("reportId") reportId: Int): Observable<ApiResponse<List<PrescriptionEntity>>>

    //获取疗效报告疗效
    @GET("applets/report/efficacyReportParamsDiarydosesEffect")
    fun getEfficacyEffect(@Query("reportId") reportId: Int): Observable<ApiResponse<EfficacyStatisticalEntity>>

    @GET("applets/template/queryTemplate")
    fun getAdviceTemplates(): Observable<ApiResponse<List<AdviceModel>>>
}
