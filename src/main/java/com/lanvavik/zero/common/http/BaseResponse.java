/*
 * Gson base for replies with status and type, both marked @Ignore so LiteOrm does not map them to
 * columns.
 */
package com.lanvavik.zero.common.http;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.Ignore;

public class BaseResponse {
    @SerializedName("status")
    @Ignore
    public int status;

    @SerializedName("type")
    @Ignore
    public String type;
}
