/*
 * Retrofit calls to the admin log endpoint; all three POST to one path, with the map sent as query
 * parameters rather than a body.
 */
package com.lanvavik.zero.patient.service2;

import com.lanvavik.zero.common.http.ApiResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AdminApi {

    @POST("lanvavik-admin/gunsApi/appLogger")
    Observable<String> saveLog(@QueryMap Map<String, Object> params);

    @POST("lanvavik-admin/gunsApi/appLogger")
    Observable<String> uploadAppLog(@QueryMap Map<String, Object> params);

    /**
     * Parses the reply into ApiResponse; the other two yield it as a raw string.
     */
    @POST("lanvavik-admin/gunsApi/appLogger")
    Observable<ApiResponse> addLoginLog(@QueryMap Map<String, Object> params);
}
