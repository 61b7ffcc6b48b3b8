package com.lanvavik.zero.patient.api.entity;

/**
 * The v2 answer envelope (status, type) under the name this package's entities extend; the
 * envelope itself is the common one.
 */
public class BaseResponse extends com.lanvavik.zero.common.http.BaseResponse {
}
