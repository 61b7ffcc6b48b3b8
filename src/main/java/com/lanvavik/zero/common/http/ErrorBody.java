/*
 * Gson model for an error body with a message and a nested detail holding field and resource
 * strings.
 */
package com.lanvavik.zero.common.http;

import com.google.gson.annotations.SerializedName;

public class ErrorBody {
    @SerializedName("error")
    public ErrorDetail error;

    @SerializedName("message")
    public String message;

    class ErrorDetail {
        public String field;
        public String resource;
    }
}
