/*
 * Response whose "resultList" array fills data with one DayVideoTime per entry, in the order
 * given.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class VideoTime extends BaseResponse {
    @SerializedName("resultList")
    public List<DayVideoTime> data;

    /**
     * One time slot. Its id, start time, weekday and tag all stay strings as sent, read from
     * "dvdid", "vdStartTime", "vdWeek" and "useTag".
     */
    public static class DayVideoTime {
        @SerializedName("dvdid")
        public String id;
        @SerializedName("vdStartTime")
        public String time;
        @SerializedName("vdWeek")
        public String weekOfDay;
        @SerializedName("useTag")
        public String tag;
    }
}
