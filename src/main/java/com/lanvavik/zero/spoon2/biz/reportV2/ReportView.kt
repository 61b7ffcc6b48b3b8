/*
 * View callbacks that the report subscribers call with the synopsis, prescriptions and advice
 * templates; only the two lists may be null.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.entity.PrescriptionEntity
import com.lanvavik.zero.spoon2.entity.EfficacySynopsisEntity

interface ReportView {

    fun showReportInfo(data: EfficacySynopsisEntity)

    fun showReportMed(data: List<PrescriptionEntity>?)

    fun showAdviceData(content: List<AdviceModel>?)

}
