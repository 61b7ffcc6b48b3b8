/*
 * Callbacks through which loaded efficacy data reaches the screen: ReportMedSubscriber,
 * OtherDataSubscriber and AdviceSubscriber pass their response payloads, possibly null, to
 * showReportMed, showOtherData and showAdviceData.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.entity.PrescriptionEntity
import com.lanvavik.zero.spoon2.entity.EfficacyOtherEntity
import com.lanvavik.zero.spoon2.entity.EfficacyStatisticalEntity
import com.lanvavik.zero.spoon2.entity.EfficacySynopsisEntity

/**
 * 药效评估
 */
interface EfficacyView {

    /**
     * Unlike the other callbacks, this one takes a non-null summary.
     */
    fun showReportInfo(data: EfficacySynopsisEntity)

    fun showReportMed(data: List<PrescriptionEntity>?)

    fun showOtherData(data: EfficacyOtherEntity?)

    fun showChartData(data: EfficacyStatisticalEntity?)

    fun showAdviceData(data: MutableList<AdviceModel>?)

}
