/*
 * Retrofit interface for the cloud service. checkDoctorAuth posts a map as the request body and
 * emits the DoctorExist reply wrapped in ApiResponse.
 */
package app.im.api;

import com.lanvavik.zero.common.entity.DoctorExist;
import com.lanvavik.zero.common.http.ApiResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * IM Cloud Api
 */
public interface CloudApi {

    @POST("pdms/edl/ifOpenMyRuiyun")
    Observable<ApiResponse<DoctorExist>> checkDoctorAuth(@Body Map<String, Object> body);

}
