/*
 * Declares the cloud endpoints that Retrofit turns into HTTP POST calls. Each method sends its map
 * as the request body and returns an RxJava Observable of the ApiResponse-wrapped result.
 */
package cloud.ellazo;

import com.lanvavik.zero.cloud.entity.CloudPatient;
import com.lanvavik.zero.cloud.entity.CloudPatientInfo;
import com.lanvavik.zero.common.entity.PatientCaseBase;
import com.lanvavik.zero.common.entity.RecordBrief;
import com.lanvavik.zero.common.entity.cloud.Dictionary;
import com.lanvavik.zero.common.http.ApiResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Description: pdms http接口定义
 */

public interface CloudApi {

    @POST("pdms/queryDictionary")
    Observable<ApiResponse<Dictionary>> getDictionary(@Body Map<String, Object> map);

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the host
     * root and drops any path segment in the base URL.
     */
    @POST("/pdms/edl/myruiyunPatientList")
    Observable<ApiResponse<List<CloudPatient>>> getPatientList(@Body Map<String, Object> map);

    @POST("pdms/edl/myruiyunPatientInfo")
    Observable<ApiResponse<CloudPatientInfo>> getPatientDetail(@Body Map<String, Object> map);

    @POST("pdms/edl/queryMyPatientCase")
    Observable<ApiResponse<List<RecordBrief>>> getDoctorRecords(@Body Map<String, Object> map);

    @POST("pdms/edl/myruiyunPatientCaseList")
    Observable<ApiResponse<List<RecordBrief>>> getPatientRecords(@Body Map<String, Object> map);

    @POST("pdms/edl/myruiyunPatientCase")
    Observable<ApiResponse<PatientCaseBase>> getPatientCase(@Body Map<String, Object> map);

}
