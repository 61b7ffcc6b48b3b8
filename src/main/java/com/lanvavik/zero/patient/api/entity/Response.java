/*
 * Generic envelope holding a code, a message and a data payload of type T.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.Ignore;

/**
 * 返回结果
 */
public class Response<T> {

    /**
     * 数据
     */
    @SerializedName("data")
    public T t;

    /**
     * Excluded from ORM storage, as is message below.
     */
    @Ignore
    @SerializedName("code")
    public int code;

    @Ignore
    @SerializedName("message")
    public String message;
}
