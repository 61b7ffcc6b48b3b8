/*
 * Plain holder for an access token, an open id and a union id.
 */
package com.lanvavik.zero.patient.api.entity;

public class UnionId {
    public String accessToken;
    public String openId;
    public String unionId;
}
