/*
 * Response wrapping the report result items found under the JSON key resultList.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class ReportResultList extends BaseResponse {

    @SerializedName("resultList")
    public List<ReportResultItem> resultItems;
}
