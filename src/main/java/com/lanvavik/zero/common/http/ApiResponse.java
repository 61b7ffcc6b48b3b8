/*
 * Holds only public fields; the type argument gives the payload's type.
 */
package com.lanvavik.zero.common.http;

/**
 * The envelope of every backend answer: code (200 on success), msg and the payload t.
 */
public class ApiResponse<T> {
    public int code;
    public String msg;
    public T t;
}
