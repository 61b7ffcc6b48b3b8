/*
 * Delivers one plan page to the presenter's view, tagged with the page number this subscriber was
 * built for. The view's addData then advances its next-page counter from that number.
 */
package com.lanvavik.zero.follow.biz.list

import android.content.Context
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber

internal class PlanPageErrorSubscriber(
        private val presenter: FollowPlanPresenter,
        private val currentPage: Int,
        context: Context
) : HttpErrorSubscriber<List<FollowPlanEntity>>(context) {

    /**
     * Passing currentPage rather than a count lets page 1 replace the rows and later pages append.
     */
    override fun onNext(data: List<FollowPlanEntity>) = FollowPlanPresenter.getView(presenter)
            .addData(data, currentPage)

    // Any failure of the page reaches the view's load-more footer.
    override fun onAllError(e: Throwable) = FollowPlanPresenter.getView(presenter).loadMoreError()
}
