/*
 * Gson fills dataList with MessageItem rows, each carrying the Message keys plus messageType and
 * operateId.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * A list of messages in the v2 envelope (status beside the list).
 */
public class MessageListResponse extends BaseResponse {

    /**
     * The key is dataList, not the field name of another list class; a missing key leaves this
     * null.
     */
    @SerializedName("dataList")
    public List<MessageItem> dataList;

    /**
     * A message row (the list's title, content, time, icon and read state come under the keys of
     * Messages.Message) with the type and article keys of this list.
     */
    public static class MessageItem extends Messages.Message {
        @SerializedName("messageType")
        public int messageType;
        /**
         * The article a message points at.
         */
        @SerializedName("operateId")
        public int operateId;
    }
}
