/*
 * Adds the stored bearer token, language and time-zone headers to each request, then checks the
 * response for signs that the token is no longer accepted. V3 URLs are judged by a 401 status, and
 * URLs containing "applets/" pass straight through. Any other URL must return a successful
 * response whose JSON body has a status or code that marks the token invalid. On a match it shows
 * a toast on the main thread and starts logout through a CC component call, then still returns the
 * response.
 */
package com.lanvavik.zero.common.http.interceptor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.NonNull;

import com.billy.cc.core.component.CC;
import com.google.gson.JsonSyntaxException;
import com.lanvavik.zero.common.http.ApiError;
import com.lanvavik.zero.common.net.url.ApiPaths;
import com.lanvavik.zero.common.util.GsonUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TokenValidInterceptor implements Interceptor {

    /**
     * Read by LoginFailedToastAction to build its toast.
     */
    protected Context context;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Preferences key under which the token is stored.
     */
    private String key;

    public TokenValidInterceptor(Context context) {
        this.context = context;
        this.key = "key_user_system_token";
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException, JsonSyntaxException {
        String token = PrefsUtil.getString(context, key);
        // Example headers: "Authorization: Bearer <token>", "Accept-Language: zh-CN" built from
        // language and country, and "Time-Zone: Asia/Shanghai".
        Request request = chain.request()
                .newBuilder()
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("Accept-Language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry())
                .addHeader("Time-Zone", TimeZone.getDefault().getID())
                .build();
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Buffer the whole body so it can be read here and still passed on
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }

        if (ApiPaths.V3_PATTERN.matcher(request.url().toString()).find()) {
            if (response.code() == 401) {
                handleInvalidToken(response);
            }
        } else if (request.url().toString().contains("applets/")) {
            return response;
        } else {
            if (!response.isSuccessful()) {
                return response;
            }

            // Reading a clone leaves the buffered bytes in place, so the caller can still read the
            // body.
            String bodyString = buffer.clone().readString(charset);

            // The body text is logged only in builds marked debuggable.
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                Logger.d(bodyString);
            }

            ApiError error;
            try {
                error = GsonUtil.fromJson(bodyString, ApiError.class);
            } catch (JsonSyntaxException e) {
                // A body that is not JSON is not treated as a token failure.
                return response;
            }
            if (error == null) {
                return response;
            }
            Logger.d(error.status + "");
            // Either field can trigger logout: status 10003 or 10004, or code 14.
            if (error.status == 10004
                    || error.status == 10003
                    || error.code == 14) {
                handleInvalidToken(response);
            }
        }

        return response;
    }

    /**
     * The toast is posted to the main thread because Toast needs a looper thread, and interceptors
     * run on whichever thread executes the call.
     */
    private void handleInvalidToken(Response response) {
        Logger.e("invalid token");
        Observable.just(null).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginFailedToastAction(this));

        logout();
        response.body().close();
    }

    private void logout() {
        CC.obtainBuilder("common")
                .setActionName("logout")
                .build()
                .call();
    }
}
