/*
 * Turns API responses carrying plan lists into plan array lists by handing the observable and
 * presenter to transformPlans. It matches PagedResponseTransformer in behavior.
 */
package com.lanvavik.zero.follow.biz.list

import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.http.ApiResponse
import rx.Observable

internal class ResponseUnwrapTransformer(private val presenter: FollowPlanPresenter) : Observable.Transformer<ApiResponse<List<FollowPlanEntity>>, ArrayList<FollowPlanEntity>> {
    override fun call(observable: Observable<ApiResponse<List<FollowPlanEntity>>>) = FollowPlanPresenter.transformPlans(presenter, observable)
}
