/*
 * Passes a loaded page of plans to the view with the index it was requested for. It adds no error
 * handling of its own, so failures are left to the ProgressSubscriber base.
 */
package com.lanvavik.zero.follow.biz.calendar

import android.content.Context

import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

class PlanPageSubscriber(private val calendarPresenter: CalendarPresenter, private val currentPage: Int, context: Context) : ProgressSubscriber<ApiResponse<List<FollowPlanEntity>>>(context) {
    override fun onNext(resp: ApiResponse<List<FollowPlanEntity>>) {
        CalendarPresenter.viewOf(calendarPresenter).addData(resp.t, currentPage)
    }
}
