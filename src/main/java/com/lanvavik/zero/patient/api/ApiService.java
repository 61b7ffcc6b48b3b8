/*
 * Static entry points for older screens. Each call serialises its parameter map to JSON, hashes
 * that text with SHA-1, and posts method name, type, data and sign as a form to v2/{method}. The
 * path segment and the type field always carry the same name. A single Methods proxy is created
 * lazily from the Retrofit instance that getEdlRetrofit returns and then reused. Article details
 * and the drug-record calls bypass the form and go straight to PatientApi, and the day tremor call
 * is an alias of getTremors.
 */
package com.lanvavik.zero.patient.api;

import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.common.net.RetrofitManager;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.patient.api.entity.ArticleListResponse;
import com.lanvavik.zero.patient.api.entity.Code;
import com.lanvavik.zero.patient.api.entity.MessageListResponse;
import com.lanvavik.zero.patient.api.entity.Register;
import com.lanvavik.zero.patient.api.entity.Tremors;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The older screens' static API: each call sends its parameters as one signed JSON form to the
 * patient server's v2 method of the same name. Calls that the current PatientApi already makes go
 * through it.
 */
public class ApiService {

    /**
     * Every method posts the same four fields; only the return type differs, so that each answer
     * is parsed into its own entity class.
     */
    interface Methods {
        @FormUrlEncoded
        @POST("v2/{method}")
        Observable<User> user(@Path("method") String method, @Field("type") String type,
                @Field("data") String data, @Field("sign") String sign);

        @FormUrlEncoded
        @POST("v2/{method}")
        Observable<BaseResponse> base(@Path("method") String method, @Field("type") String type,
                @Field("data") String data, @Field("sign") String sign);

        @FormUrlEncoded
        @POST("v2/{method}")
        Observable<Code> code(@Path("method") String method, @Field("type") String type,
                @Field("data") String data, @Field("sign") String sign);

        @FormUrlEncoded
        @POST("v2/{method}")
        Observable<Register> register(@Path("method") String method, @Field("type") String type,
                @Field("data") String data, @Field("sign") String sign);

        @FormUrlEncoded
        @POST("v2/{method}")
        Observable<MessageListResponse> messages(@Path("method") String method, @Field("type") String type,
                @Field("data") String data, @Field("sign") String sign);

        @FormUrlEncoded
        @POST("v2/{method}")
        Observable<Tremors> tremors(@Path("method") String method, @Field("type") String type,
                @Field("data") String data, @Field("sign") String sign);

        @FormUrlEncoded
        @POST("v2/{method}")
        Observable<ArticleListResponse> articles(@Path("method") String method, @Field("type") String type,
                @Field("data") String data, @Field("sign") String sign);
    }

    /**
     * Created on the first call to methods() and reused for all later requests.
     */
    private static Methods methods;

    private static Methods methods() {
        if (methods == null) {
            // The Retrofit instance from getEdlRetrofit supplies the base URL that v2/{method} is
            // resolved against.
            methods = RetrofitManager.getInstance().getEdlRetrofit().create(Methods.class);
        }
        return methods;
    }

    private static String json(Map<String, Object> params) {
        // Builds a JSONObject from the map and returns its text; for a map holding only phone 123
        // the data field is the JSON object with that one key.
        return new JSONObject(params).toString();
    }

    private static String sign(Map<String, Object> params) {
        // Hashes a second serialisation of the same map, so sign matches data only while the map
        // stays unchanged between the two calls.
        return DigestUtil.hashString(json(params), "SHA-1");
    }

    public static Observable<User> login(Map<String, Object> params) {
        // Arguments are evaluated left to right: data is built first, then sign from the same
        // params.
        return methods().user("login", "login", json(params), sign(params));
    }

    public static Observable<Register> register(Map<String, Object> params) {
        return methods().register("register", "register", json(params), sign(params));
    }

    public static Observable<BaseResponse> checkPhoneRegistered(Map<String, Object> params) {
        return methods().base("checkPhoneRegistered", "checkPhoneRegistered", json(params), sign(params));
    }

    public static Observable<Code> sendValidateCode(Map<String, Object> params) {
        return methods().code("sendValidateCode", "sendValidateCode", json(params), sign(params));
    }

    public static Observable<BaseResponse> addLog(Map<String, Object> params) {
        return methods().base("addLog", "addLog", json(params), sign(params));
    }

    public static Observable<BaseResponse> saveLog(Map<String, Object> params) {
        return methods().base("saveLog", "saveLog", json(params), sign(params));
    }

    public static Observable<MessageListResponse> getAllMessage(Map<String, Object> params) {
        return methods().messages("getAllMessage", "getAllMessage", json(params), sign(params));
    }

    public static Observable<BaseResponse> deleteMessage(Map<String, Object> params) {
        return methods().base("deleteMessage", "deleteMessage", json(params), sign(params));
    }

    public static Observable<ArticleListResponse> fetchArticleList(Map<String, Object> params) {
        return methods().articles("fetchArticleList", "fetchArticleList", json(params), sign(params));
    }

    public static Observable<Article> getArticle(Map<String, Object> params) {
        // Goes through PatientApi, so no data or sign form is built here.
        return PatientApi.getArticleDetails(params);
    }

    public static Observable<Tremors> getTremors(Map<String, Object> params) {
        // The server method name differs from this method's name; both the path and type fields
        // carry getTremorStatisticsListByDay.
        return methods().tremors("getTremorStatisticsListByDay", "getTremorStatisticsListByDay", json(params), sign(params));
    }

    public static Observable<Tremors> getDayTremors(Map<String, Object> params) {
        // Sends the same request as getTremors and returns the same kind of result.
        return getTremors(params);
    }

    public static Observable<BaseResponse> addDrugRecord(Map<String, Object> params) {
        // The three drug calls pass the map untouched to PatientApi, which builds its own request.
        return PatientApi.addDrugUseRecord(params);
    }

    public static Observable<BaseResponse> updateDrugTime(Map<String, Object> params) {
        return PatientApi.updateDrugUseRecord(params);
    }

    public static Observable<BaseResponse> deleteDrug(Map<String, Object> params) {
        return PatientApi.deleteDrugUseRecord(params);
    }
}
