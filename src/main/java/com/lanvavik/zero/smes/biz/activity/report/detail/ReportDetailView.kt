/*
 * Declares the callbacks through which the presenter's subscribers push loaded data into the
 * report detail screen. Every parameter is nullable, because subscribers pass the response's data
 * field through unchanged, and that is null when the response itself is null.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.smes.entity.FeelingEntity
import com.lanvavik.zero.smes.entity.PatientEntity
import com.lanvavik.zero.smes.entity.PrescriptionEntity
import com.lanvavik.zero.smes.entity.ReportDetailEntity
import com.lanvavik.zero.smes.entity.SmesStatEntity

interface ReportDetailView {
    /**
     * 显示报告详情
     * */
    fun showReportDetail(data: ReportDetailEntity?)

    /**
     * 显示医生建议
     * */
    fun showAdviceData(advices: List<AdviceModel>?)

    /**
     * 显示处方信息
     * */
    fun showPrescriptionData(prescriptions: List<PrescriptionEntity>?)

    /**
     * 显示体征信息
     * */
    fun showSmesStatData(data: SmesStatEntity?)

    /**
     * 显示饼状图的数据
     * */
    fun showFeelingPie(feelingEntity: FeelingEntity?)

    /**
     * 显示患者档案
     * */
    fun showPatientProfile(data: PatientEntity?)
}
