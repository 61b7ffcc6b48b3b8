/*
 * Loads follow-up plans, either for the whole list or for one patient, and routes them to
 * page-specific subscribers. Each request runs on the io scheduler and passes through a
 * transformer that receives this presenter. It is then observed on the Android main thread, so
 * subscribers can touch the view. Page 1 and later pages get different subscribers. groupPlans and
 * the companion functions hand those helpers the grouping step and the view.
 */
package com.lanvavik.zero.follow.biz.list

import app.follow.api.FollowApiProvider
import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.http.ApiResponse
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class FollowPlanPresenter(private val view: FollowPlanListView) : BasePresenter<FollowPlanListView>(view), FollowPlanListPresenter {
    /**
     * Computed once on first read, so every grouping done by this presenter compares against the
     * same instant.
     */
    private val mCurrent by lazy(PresenterDayStartMillisSupplier)

    internal val currentTime get() = mCurrent

    // Exposes the protected view to the subscribers of this package
    internal val planView: FollowPlanListView get() = mView

    override fun loadPlans(pageNo: Int) {
        val params = JSONObject().apply {
            this["pageNo"] = pageNo
            // The page size is fixed at 1000; only pageNo changes between calls.
            this["pageSize"] = 1000
        }
        // Fails with an exception if the provider returns no API.
        FollowApiProvider.getFollowApi()!!.getMyPlans(params)
                .subscribeOn(Schedulers.io())
                .compose(PagedResponseTransformer(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(if (pageNo != 1) LoadMoreSubscriber(this, pageNo, mContext)
                else PlanPageRefreshSubscriber(this, pageNo, mContext))
    }

    override fun loadPatientPlans(pageNo: Int, patientId: Int) {
        val params = JSONObject().apply {
            this["pageNo"] = pageNo
            this["pageSize"] = 1000
        }
        FollowApiProvider.getFollowApi()!!.getPatientPlans(patientId, params)
                .subscribeOn(Schedulers.io())
                .compose(ResponseUnwrapTransformer(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(if (pageNo != 1) PlanPageErrorSubscriber(this, pageNo, mContext)
                else PlanPageProgressSubscriber(this, pageNo, mContext))
    }

    // Splits the plans into upcoming and expired groups
    internal fun groupPlans(observable: Observable<ApiResponse<List<FollowPlanEntity>>>): Observable<ArrayList<FollowPlanEntity>?> =
            observable.map(FollowPlanGrouper(this))

    companion object {
        internal fun getView(presenter: FollowPlanPresenter) = presenter.planView
        internal fun transformPlans(presenter: FollowPlanPresenter, observable: Observable<ApiResponse<List<FollowPlanEntity>>>) = presenter.groupPlans(observable)
    }

}
