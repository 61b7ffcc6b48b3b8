/*
 * Adapts a stream of API responses holding plan lists into a stream of plan array lists, handing
 * the whole conversion to the presenter's transformPlans.
 */
package com.lanvavik.zero.follow.biz.list

import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.http.ApiResponse
import rx.Observable

internal class PagedResponseTransformer(private val presenter: FollowPlanPresenter) : Observable.Transformer<ApiResponse<List<FollowPlanEntity>>, ArrayList<FollowPlanEntity>> {
    override fun call(observable: Observable<ApiResponse<List<FollowPlanEntity>>>) = FollowPlanPresenter.transformPlans(presenter, observable)
}
