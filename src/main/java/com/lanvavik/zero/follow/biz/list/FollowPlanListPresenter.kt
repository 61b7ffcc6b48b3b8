package com.lanvavik.zero.follow.biz.list

import com.lanvavik.zero.common.base.Presenter

/**
 * Page numbers start at 1, and each call requests the page after the last one that arrived.
 */
interface FollowPlanListPresenter : Presenter {
    fun loadPlans(page: Int)

    fun loadPatientPlans(page: Int, patientId: Int)
}
