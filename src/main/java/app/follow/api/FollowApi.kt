/*
 * Declares the Retrofit endpoints for follow-up plans: plan lists for one patient and for the mine
 * and day paths, a calendar list of Long timestamps, and plan creation. Each call returns an
 * RxJava 1 Observable wrapped in the shared ApiResponse type. The GET methods spread every entry
 * of the fastjson JSONObject, which is a Map, into query parameters, while createPlan sends the
 * object as the request body and gets back an IdEntity.
 */
package app.follow.api

import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.entity.IdEntity
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.http.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import rx.Observable

interface FollowApi{
    //签约随访计划APi

    @GET("ydl_center/v3_1/followUpPlans/patients/{id}")
    fun getPatientPlans(
        @Path("id") patientId: Int,
        @QueryMap data: JSONObject
    ): Observable<ApiResponse<List<FollowPlanEntity>>>

    /**
     * 随访日历
     *
     * @param data
     */

    @GET("ydl_center/v3_1/followUpPlans/calendar")
    fun getPlanCalendar(
        @QueryMap data: JSONObject
    ): Observable<ApiResponse<List<Long>>>

    /**
     * 随访计划列表
     *
     * @param data
     */
    @GET("ydl_center/v3_1/followUpPlans/mine")
    fun getMyPlans(@QueryMap data: JSONObject): Observable<ApiResponse<List<FollowPlanEntity>>>

    /**
     * 当日随访计划
     *
     * @param data
     */

    @GET("ydl_center/v3_1/followUpPlans/day")
    fun getDayPlans(@QueryMap data: JSONObject): Observable<ApiResponse<List<FollowPlanEntity>>>


    /**
     * 创建随访计划
     */
    @POST("ydl_center/v3_1/followUpPlan")
    fun createPlan(@Body data: JSONObject): Observable<ApiResponse<IdEntity>>


}
