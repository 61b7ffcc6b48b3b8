/*
 * Builds a plan JSON object from the edit screen's fields and posts it through createPlan on the
 * io scheduler. On the main thread, it adds the returned id to that same object and passes it to
 * the view's sendResult.
 */
package com.lanvavik.zero.follow.biz.edit

import app.follow.api.FollowApiProvider
import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.entity.IdEntity
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FollowPlanEditPresenterImpl(view: FollowPlanEditView) :
    BasePresenter<FollowPlanEditView>(view), FollowPlanPresenter {

    override fun savePlan(
        patientId: Int,
        hospital: String,
        date: String,
        followUpType: Int,
        remark: String
    ) {
        val followPlan = JSONObject()
        followPlan["patientId"] = patientId
        followPlan["followUpAt"] = DateUtil.parseDate(date)
        followPlan["followUpType"] = followUpType
        followPlan["remarks"] = remark
        // 门诊随访才带医院地址
        if (followUpType == 1) {
            // Type 1 is the outpatient code set by FollowPlanEditActivity, and other types send no
            // address key.
            followPlan["address"] = hospital
        }
        FollowApiProvider.getFollowApi()!!.createPlan(followPlan)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: ProgressSubscriber<ApiResponse<IdEntity>>(mContext) {

                override fun onNext(resp: ApiResponse<IdEntity>) {
                    // 随访计划ID
                    followPlan["id"] = resp.t?.id
                    // The view gets the posted object plus id, which is null when resp.t is null.
                    mView.sendResult(followPlan)
                }
            })
    }
}
