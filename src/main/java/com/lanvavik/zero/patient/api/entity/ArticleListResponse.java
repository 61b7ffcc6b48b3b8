/*
 * Gson maps the articleList key into Article entries, while the inherited envelope fields fill as
 * usual.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * A list of articles in the v2 envelope (status beside the list).
 */
public class ArticleListResponse extends BaseResponse {

    @SerializedName("articleList")
    public List<Article> articleList;
}
