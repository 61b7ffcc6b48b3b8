/*
 * Rewrites responses whose URL matches the V3 pattern into one JSON envelope and leaves every
 * other response as the network returned it. A successful body is parsed into a generic object,
 * with message "success" and code 200. A failed response keeps its status code and uses the raw
 * body text as the message.
 */
package com.lanvavik.zero.common.http.interceptor;

import com.google.gson.Gson;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.net.url.ApiPaths;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseWrapInterceptor implements Interceptor {

    private static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // find() matches the pattern anywhere in the full URL string, query included.
        if (ApiPaths.V3_PATTERN.matcher(request.url().toString()).find()) {
            Gson gson = new Gson();
            ApiResponse wrap = new ApiResponse();

            String message = "success";
            int code = 200;
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    // body.string() consumes the original body, so the rebuilt response has to
                    // carry a new one; a JSON object such as {"id":1} comes back from Gson as a
                    // map.
                    wrap.t = gson.fromJson(body.string(), Object.class);
                }
            } else {
                ResponseBody body = response.body();
                if (body != null) {
                    message = body.string();
                    wrap.msg = message;
                }
                code = response.code();
            }

            wrap.msg = message;
            wrap.code = code;

            // Example: a 404 with body "not found" comes out as status 404 with message "not
            // found" and the serialized wrap as its body, while a 201 is reported as 200.
            response = new Response.Builder()
                    .headers(response.headers())
                    .code(code)
                    .protocol(Protocol.HTTP_1_1)
                    .message(message)
                    .request(request)
                    .body(ResponseBody.create(mediaType, gson.toJson(wrap)))
                    .build();
        }

        return response;
    }
}
