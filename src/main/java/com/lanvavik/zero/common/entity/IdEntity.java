/*
 * Wraps one boxed Long id, so an absent id stays null rather than becoming zero.
 */
package com.lanvavik.zero.common.entity;

public class IdEntity {

    public Long id;

}
