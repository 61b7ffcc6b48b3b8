package com.lanvavik.zero.follow.biz.list

import com.lanvavik.zero.common.entity.follow.FollowPlanEntity

/**
 * Receives one page of plans. Page 1 replaces the shown rows; loadMoreError reports a later page
 * that failed.
 */
interface FollowPlanListView {
    fun addData(list: List<FollowPlanEntity>, page: Int)
    fun loadMoreError()
}
