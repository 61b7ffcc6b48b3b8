/*
 * Retrofit declarations for the IM backend. The relative paths resolve against the base URL of the
 * Retrofit instance that RetrofitServices builds this interface from. Each method returns an
 * RxJava 1 Observable of ApiResponse, typed where a payload is declared and raw otherwise. Request
 * bodies are fastjson JSONObject values, and {id} path segments are filled from Long ids.
 */
package app.im.api;

import com.alibaba.fastjson.JSONObject;
import com.lanvavik.zero.common.entity.IdEntity;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.im.entity.DiagnosisSetting;
import com.lanvavik.zero.im.entity.DiagnosisTableItem;
import com.lanvavik.zero.im.entity.MsgTemplate;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * IM Api
 */

public interface ImApi {

    @GET("ydl_center/v3_1/nim/diagnose/setting/mime")
    Observable<ApiResponse<DiagnosisSetting>> getDiagnosisSetting();

    @POST("ydl_center/v3_1/nim/msgTemplate")
    Observable<ApiResponse<IdEntity>> createMsgTemplate(@Body JSONObject body);

    /**
     * Updating uses the plural msgTemplates/{id} path, while creating posts to the singular
     * msgTemplate path.
     */
    @PUT("ydl_center/v3_1/nim/msgTemplates/{id}")
    Observable<ApiResponse> updateMsgTemplate(@Path("id") Long id, @Body JSONObject body);

    @PUT("ydl_center/v3_1/nim/diagnose/setting")
    Observable<ApiResponse> saveDiagnosisSetting(@Body JSONObject body);

    @GET("ydl_center/v3_1/questionnaires")
    Observable<ApiResponse<List<DiagnosisTableItem>>> getDiagnosisTables();

    @GET("ydl_center/v3_1/doctor/mime/patients")
    Observable<ApiResponse<List<IMContactEntity>>> getDoctorContacts();

    @GET("ydl_center/v3_1/patient/mime/doctors")
    Observable<ApiResponse<List<IMContactEntity>>> getPatientContacts();

    @GET("ydl_center/v3_1/nim/msgTemplates/mime")
    Observable<ApiResponse<List<MsgTemplate>>> getMsgTemplates();

    /**
     * Same GET path and return type as getMsgTemplates.
     */
    @GET("ydl_center/v3_1/nim/msgTemplates/mime")
    Observable<ApiResponse<List<MsgTemplate>>> getTemplates();

    @DELETE("ydl_center/v3_1/nim/msgTemplates/{id}")
    Observable<ApiResponse> deleteTemplate(@Path("id") Long id);
}
