/*
 * Retrofit declarations for the pdms backend: each method POSTs its map as the request body and
 * emits the reply wrapped in ApiResponse. The calls read and update health records, field
 * templates, self-assessment scales, medical record briefs, the dictionary and doctor relations.
 * Write calls such as saveBasicInfo and addScaleRecord return an untyped Object payload. The
 * doctor lookup checkDoctorExist and the binding call applyRY both come back as DoctorExist.
 */
package com.lanvavik.zero.patient.service2;

import com.lanvavik.zero.common.entity.DoctorExist;
import com.lanvavik.zero.common.entity.RecordBrief;
import com.lanvavik.zero.common.entity.cloud.Dictionary;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.cloud.CloudPatient;
import com.lanvavik.zero.patient.api.cloud.FieldTemplate;
import com.lanvavik.zero.patient.api.cloud.PatientScale;
import com.lanvavik.zero.patient.api.cloud.ScaleResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Implemented by the proxy that ApiServices.getCloudService builds from the cloud Retrofit; each
 * call returns an Observable and the request runs once it is subscribed to.
 */
public interface CloudApi {

    /**
     * 查询字典表
     * */
    @POST("pdms/queryDictionary")
    Observable<ApiResponse<Dictionary>> getDictionary(@Body Map<String, Object> params);

    /**
     * The archive screen, the self-diagnosis records and the scale catalogue reach the same
     * endpoints as getBasicInfo, getTemplates, getPatientScales and queryScale under their own names.
     */
    @POST("pdms/edl/getHealthRecords")
    Observable<ApiResponse<CloudPatient.BasicInfo>> queryBasicInfo(@Body Map<String, Object> params);

    /**
     * Returns a List<FieldTemplate>; any change to this path or type must be mirrored in
     * getTemplates to keep both callers consistent.
     */
    @POST("pdms/queryTemplate")
    Observable<ApiResponse<List<FieldTemplate>>> queryTemplates(@Body Map<String, Object> params);

    @POST("pdms/queryPatientSelfScaleList")
    Observable<ApiResponse<List<PatientScale>>> getSelfDiagnosisRecords(@Body Map<String, Object> params);

    /**
     * Unlike the list calls here, the scale reply is a single ScaleResponse object rather than a
     * List.
     */
    @POST("pdms/queryScaleInfo")
    Observable<ApiResponse<ScaleResponse>> getScaleList(@Body Map<String, Object> params);

    /**
     * 查询医生是否已开通业务
     * */
    @POST("pdms/edl/ifOpenMyRuiyun")
    Observable<ApiResponse<DoctorExist>> checkDoctorExist(@Body Map<String, Object> params);

    /**
     * 居民完善电子建档信息
     *
     * */
    @POST("pdms/edl/updateHealthRecords")
    Observable<ApiResponse<Object>> saveBasicInfo(@Body Map<String, Object> params);

    /**
     * 查询我的病历
     *
     * */
    @POST("pdms/edl/queryMyPatientCase")
    Observable<ApiResponse<List<RecordBrief>>> getRecordBriefs(@Body Map<String, Object> params);

    /**
     * 查询病人量表列表
     *
     * */
    @POST("pdms/queryPatientSelfScaleList")
    Observable<ApiResponse<List<PatientScale>>> getPatientScales(@Body Map<String, Object> params);

    /**
     * 查询量表信息
     *
     * */
    @POST("pdms/queryScaleInfo")
    Observable<ApiResponse<ScaleResponse>> queryScale(@Body Map<String, Object> params);


    /**
     * Changing this path or return type without also changing queryBasicInfo would leave the two
     * callers reading different data.
     */
    @POST("pdms/edl/getHealthRecords")
    Observable<ApiResponse<CloudPatient.BasicInfo>> getBasicInfo(@Body Map<String, Object> params);

    /**
     * 绑定医生关系（apply）
     *
     * */
    @POST("pdms/edl/applyDoctorRelation")
    Observable<ApiResponse<DoctorExist>> applyRY(@Body Map<String, Object> params);

    /**
     * 添加病人量表
     *
     * */
    @POST("pdms/addPatientSelfScale")
    Observable<ApiResponse<Object>> addScaleRecord(@Body Map<String, Object> params);

    /**
     * 查询模板
     * */
    @POST("pdms/queryTemplate")
    Observable<ApiResponse<List<FieldTemplate>>> getTemplates(@Body Map<String, Object> params);

}
