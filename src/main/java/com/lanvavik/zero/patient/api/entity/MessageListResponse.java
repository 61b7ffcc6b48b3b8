package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * A list of messages in the v2 envelope (status beside the list).
 */
public class MessageListResponse extends BaseResponse {

    @SerializedName("dataList")
    public List<MessageItem> dataList;

    public static class MessageItem {
        @SerializedName("id")
        public long id;
        @SerializedName("messageType")
        public int messageType;
        /**
         * The article a message points at.
         */
        @SerializedName("operateId")
        public int operateId;
    }
}
