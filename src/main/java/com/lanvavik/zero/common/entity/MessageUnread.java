/*
 * Gson holder for a single unread count taken from the JSON key count.
 */
package com.lanvavik.zero.common.entity;

import com.google.gson.annotations.SerializedName;

public class MessageUnread {
    @SerializedName("count")
    public int count;
}
