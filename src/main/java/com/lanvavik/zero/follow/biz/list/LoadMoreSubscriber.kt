/*
 * Receives plan pages after the first from FollowPlanPresenter.loadPlans. It hands each list to
 * the view together with the page number it was requested for.
 */
package com.lanvavik.zero.follow.biz.list

import android.content.Context
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber

internal class LoadMoreSubscriber(private val presenter: FollowPlanPresenter,
                                  private val currentPage: Int,
                                  context: Context) : HttpErrorSubscriber<List<FollowPlanEntity>>(context) {
    override fun onNext(list: List<FollowPlanEntity>) {
        // currentPage is fixed at construction, and loadPlans builds a new subscriber for every
        // request.
        presenter.planView.addData(list, currentPage)
    }

    // Any failure of the page reaches the view's load-more footer.
    override fun onAllError(e: Throwable) {
        presenter.planView.loadMoreError()
    }
}
