package com.lanvavik.zero.follow.biz.edit

import com.lanvavik.zero.common.base.Presenter

/**
 * The edit screen passes date as yyyy-MM-dd text.
 */
interface FollowPlanPresenter : Presenter {

    /**
     * 新增随访计划
     *
     * @param patientId 患者ID
     * @param hospital 门诊医院
     * @param date 随访日期
     * @param followUpType 随访类型（门诊、在线、电话） 1-门诊 2-在线 3-电话
     * @param remark 备注
     */
    fun savePlan(
        patientId: Int,
        hospital: String,
        date: String,
        followUpType: Int,
        remark: String
    )
}
