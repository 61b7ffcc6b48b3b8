/*
 * Wraps an array of boxed Long ids; the array and any element in it may be null.
 */
package com.lanvavik.zero.common.entity;

public class IdListEntity {
    public Long[] idList;

}
