/*
 * Delivers one page of plans to the view, tagged with the page index it was requested for. On any
 * error it tells the view to switch the load-more footer to its failed state instead.
 */
package com.lanvavik.zero.follow.biz.calendar

import android.content.Context

import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber

class PlanPageErrorSubscriber(private val calendarPresenter: CalendarPresenter, private val currentPage: Int, context: Context) : HttpErrorSubscriber<ApiResponse<List<FollowPlanEntity>>>(context) {
    override fun onNext(resp: ApiResponse<List<FollowPlanEntity>>) {
        // The response body may be null, and addData ignores a null list.
        CalendarPresenter.viewOf(calendarPresenter).addData(resp.t, currentPage)
    }

    // Any failure of the page reaches the view's load-more footer.
    override fun onAllError(e: Throwable) {
        CalendarPresenter.viewOf(calendarPresenter).loadMoreError()
    }
}
