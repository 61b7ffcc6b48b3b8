/*
 * Declares the health-diary HTTP endpoints as a Retrofit interface that DiaryApiHolder turns into
 * a working client at runtime. These cover sleep, life, dose, sport and switching-period records,
 * medicines, the calendar, dose effects, the system dictionary and file upload. Paths are relative
 * to the base URL of the Retrofit instance that creates it, and every call returns an RxJava
 * Observable of ApiResponse. Record endpoints share one path per record type: POST adds and
 * returns the new id or ids, PUT edits and returns an untyped body, and DELETE removes the record
 * whose id is placed into the path.
 */
package app.diary.api

import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.entity.FileEntity
import com.lanvavik.zero.common.entity.IdEntity
import com.lanvavik.zero.common.entity.IdListEntity
import com.lanvavik.zero.common.entity.dairy.Reactions
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.diary.entity.DiaryEntity
import com.lanvavik.zero.diary.entity.EffectEntity
import com.lanvavik.zero.diary.entity.LifeFoodEntity
import com.lanvavik.zero.diary.entity.MedicineDosage
import com.lanvavik.zero.diary.entity.MedicineEntity
import com.lanvavik.zero.diary.entity.MedicineSingleSpec
import com.lanvavik.zero.diary.entity.MedicineUnit
import com.lanvavik.zero.diary.entity.SleepEntity

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import rx.Observable

interface DiaryApi {
    /**
     * 请求删除切换时期
     * @param id 切换时期id
     */
    @DELETE("ydl_center/v3_1/healthDiaries/switchingPeriods/{id}")
    fun deleteSwitchingPeriod(@Path("id") id: Long): Observable<ApiResponse<Any>>

    /**
     * 请求删除一个运动记录
     */
    @DELETE("ydl_center/v3_1/healthDiaries/sports/{id}")
    fun deleteSport(@Path("id") id: Long): Observable<ApiResponse<Any>>

    /**
     * 请求删除一个药物记录
     */
    @DELETE("ydl_center/v3_1/healthDiaries/doses/{id}")
    fun deleteDose(@Path("id") id: Long): Observable<ApiResponse<Any>>

    /**
     * 修改睡眠记录
     */
    @PUT("ydl_center/v3_1/healthDiaries/sleepRecord")
    fun updateSleepRecord(@Body record: SleepEntity): Observable<ApiResponse<Any>>

    /**
     * 添加新的睡眠记录
     */
    @POST("ydl_center/v3_1/healthDiaries/sleepRecord")
    fun addSleepRecord(@Body record: SleepEntity): Observable<ApiResponse<IdEntity>>

    /**
     * 获取指定日期的日记
     */
    @GET("ydl_center/v3_1/healthDiaries/day")
    fun getDiary(@QueryMap map: JSONObject): Observable<ApiResponse<DiaryEntity>>

    /**
     * 获取生活记录
     */
    @GET("ydl_center/v3_1/healthDiaries/lifeRecords/foods")
    fun getLifeFoods(): Observable<ApiResponse<List<LifeFoodEntity>>>

    /**
     * 新增生活记录接口
     */
    @POST("ydl_center/v3_1/healthDiaries/lifeRecord")
    fun addLifeRecord(@Body map: JSONObject): Observable<ApiResponse<IdEntity>>

    /**
     * 修改生活记录接口
     */
    @PUT("ydl_center/v3_1/healthDiaries/lifeRecord")
    fun updateLifeRecord(@Body map: JSONObject): Observable<ApiResponse<Any>>


    /**
     * 获取系统字典
     */
    @GET("applets/sysDict/sysDict")
    fun getSysDict(@Query("code") code: String): Observable<ApiResponse<List<Reactions>>>

    /**
     * 请求上传文件
     */
    @POST("v3/file/upload/withParams2")
    fun uploadFile(@Body files: MultipartBody): Observable<ApiResponse<List<FileEntity>>>

    /**
     * 获取指定日期的用药效果数据
     */
    @GET("applets/diarydosesEffect/diarydosesEffect")
    fun getDiaryDosesEffect(@Query("recordAt") recordAt: Long,
                            @Query("userId") userId: Int): Observable<ApiResponse<EffectEntity>>

    /**
     * Writes back the dose-effect data for a day. It shares its path with getDiaryDosesEffect,
     * which reads that data with a recordAt and userId query, so only the HTTP method tells the
     * two apart.
     */
    @PUT("applets/diarydosesEffect/diarydosesEffect")
    fun updateDiaryDosesEffect(@Body map: JSONObject): Observable<ApiResponse<Any>>


    /**
     * 请求药品单位
     */
    @GET("ydl_center/v3_1/medicines/units")
    fun getMedicineUnits(): Observable<ApiResponse<List<MedicineUnit>>>

    /**
     * 请求药品规格
     */
    @GET("ydl_center/v3_1/medicines/dosages")
    fun getMedicineDosages(): Observable<ApiResponse<List<MedicineDosage>>>

    /**
     * 获取药品列表
     */
    @GET("ydl_center/v3_1/medicines")
    fun getMedicines(): Observable<ApiResponse<List<MedicineEntity>>>

    /**
     * 添加药品
     */
    @POST("ydl_center/v3_1/medicines")
    fun addMedicine(@Body map: JSONObject): Observable<ApiResponse<MedicineSingleSpec>>


    /**
     * 获取日历事件数据
     */
    @GET("ydl_center/v3_1/healthDiaries/calendar")
    fun getCalendar(@QueryMap map: JSONObject): Observable<ApiResponse<List<Long>>>

    /**
     * 添加药品记录
     */
    @POST("ydl_center/v3_1/healthDiaries/dose")
    fun addDose(@Body body: JSONObject): Observable<ApiResponse<IdListEntity>>

    /**
     * 查看用药历史记录
     */
    @GET("ydl_center/v3_1/healthDiaries/doseHistory")
    fun getDoseHistory(@QueryMap map: JSONObject): Observable<ApiResponse<DiaryEntity>>

    /**
     * 提交运动记录
     */
    @POST("ydl_center/v3_1/healthDiaries/sport")
    fun addSport(@Body body: JSONObject): Observable<ApiResponse<IdListEntity>>

    /**
     * Adds a switching period and returns an IdListEntity; deleteSwitchingPeriod removes one by
     * the Long id in its path.
     */
    @POST("ydl_center/v3_1/healthDiaries/switchingPeriod")
    fun addSwitchingPeriod(@Body map: JSONObject): Observable<ApiResponse<IdListEntity>>
}
