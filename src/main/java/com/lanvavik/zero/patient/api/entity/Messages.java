/*
 * One page of messages as returned by the server: paging counters plus a results list that Gson
 * deserializes into Message entries. Several field names differ from their JSON keys, so the
 * annotations, not the Java names, define the wire format.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Messages {
    @SerializedName("nextPage")
    public int nextPage;
    @SerializedName("pageNo")
    public int pageNo;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("totalPages")
    public int totalPages;
    @SerializedName("totalCount")
    public int totalCount;
    @SerializedName("hasNext")
    public boolean hasNext;
    /**
     * Filled from the JSON key results; stays null if the key is absent.
     */
    @SerializedName("results")
    public List<Message> dataList;

    public static class Message {
        @SerializedName("id")
        public long id;
        @SerializedName("userId")
        public int userId;
        @SerializedName("articleId")
        public int articleId;
        @SerializedName("title")
        public String title;
        @SerializedName("categoryType")
        public int type;
        /**
         * createdAt arrives as a number and is stored as a long.
         */
        @SerializedName("createdAt")
        public long time;
        @SerializedName("content")
        public String content;
        @SerializedName("iconUrl")
        public String url;
        @SerializedName("status")
        public int status;
        @SerializedName("redirection")
        public int redirection;
        @SerializedName("destination")
        public int destination;
    }
}
