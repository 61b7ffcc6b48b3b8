/*
 * Supplies three lazily built Retrofit clients, one per server type, which share a single
 * OkHttpClient and use Gson conversion with RxJava call adapters. Each base URL comes from a
 * synchronous call to the "common" CC component, which may also pass over a token held by another
 * process. The shared OkHttpClient reads the stored Application and the SslConfig settings when it
 * is first built. SslConfig.init, which also calls setContext, therefore has to run before the
 * first getter. Otherwise the client is built with logging off and a null context handed to the
 * token interceptor, and it is kept that way.
 */
package com.lanvavik.zero.common.net;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.lanvavik.zero.common.http.interceptor.ResponseWrapInterceptor;
import com.lanvavik.zero.common.http.interceptor.TokenValidInterceptor;
import com.lanvavik.zero.common.util.PrefsUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Type codes sent to the common component's httpInfo action to choose which server's base URL
     * comes back.
     */
    private static final int SERVER_CLOUD = 1;
    private static final int SERVER_YDL = 0;
    private static final int SERVICE_ADMIN = 2;
    private Retrofit cloudRetrofit;
    private Retrofit edlRetrofit;
    private OkHttpClient httpClient;
    private Application mContext;
    private Retrofit adminRetrofit;

    private static class RetrofitManagerHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return RetrofitManagerHolder.INSTANCE;
    }

    private OkHttpClient createHttpClient() {
        if (httpClient == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Full bodies are logged only when the app is debuggable. A debug build gets
            // Level.BODY, while a release build or a missing context gets NONE.
            HttpLoggingInterceptor.Level level = (mContext != null
                    && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
            loggingInterceptor.setLevel(level);
            // Application interceptors run in the order they are added. Logging therefore sees the
            // request after the token and wrap interceptors have handled it, and sees the response
            // before they do. Connect, read and write timeouts are each 30 seconds.
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new TokenValidInterceptor(mContext))
                    .addInterceptor(new ResponseWrapInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .sslSocketFactory(SslConfig.getSocketFactory(), SslConfig.getTrustManager())
                    .hostnameVerifier(SslConfig.getHostnameVerifier())
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    public void setContext(Application context) {
        mContext = context;
    }

    /**
     * Built on the first call and cached for the life of the singleton, so the base URL fetched
     * then is never fetched again.
     */
    public Retrofit getCloudRetrofit() {
        if (cloudRetrofit == null) {
            OkHttpClient client = createHttpClient();
            cloudRetrofit = new Retrofit.Builder()
                    .baseUrl(fetchBaseUrl(SERVER_CLOUD))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return cloudRetrofit;
    }

    /**
     * 获取
     *
     * @return Retrofit
     */
    public Retrofit getEdlRetrofit() {
        if (edlRetrofit == null) {
            OkHttpClient client = createHttpClient();
            edlRetrofit = new Retrofit.Builder()
                    .baseUrl(fetchBaseUrl(SERVER_YDL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return edlRetrofit;
    }

    private RetrofitManager() {
    }

    /**
     * 获取 retrofit
     *
     * @return Retrofit
     */
    public Retrofit getAdminRetrofit() {
        if (adminRetrofit == null) {
            OkHttpClient client = createHttpClient();
            adminRetrofit = new Retrofit.Builder()
                    .baseUrl(fetchBaseUrl(SERVICE_ADMIN))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return adminRetrofit;
    }

    /**
     * 通过 common 组件获取服务器地址；若应答来自其他进程，同步其 token 到本进程
     *
     * @return String
     */
    private String fetchBaseUrl(int type) {
        // Makes a blocking CC call to the common component's httpInfo action with the server type.
        // The reply must carry baseUrl and pid, because a missing pid makes the Integer unboxing
        // throw.
        CCResult ce = CC.obtainBuilder("common")
                .setActionName("httpInfo")
                .addParam("type", type)
                .build().call();
        String baseUrl = (String) ce.getDataItem("baseUrl");
        int pid = (Integer) ce.getDataItem("pid");
        // A pid different from this process means the component answered from another process, so
        // the token it returned is copied into this process's preferences under
        // key_user_system_token.
        if (android.os.Process.myPid() != pid) {
            String token = (String) ce.getDataItem("token");
            PrefsUtil.putString(mContext, "key_user_system_token", token);
        }
        return baseUrl;
    }

}
