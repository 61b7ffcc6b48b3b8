package com.lanvavik.zero.smes.biz.activity.daily

import com.lanvavik.zero.common.base.Presenter

interface PatientReportPresenter : Presenter {

    /**
     * Null bounds mean no time filter; patientId is sent as lanvavikId.
     */
    fun loadReports(startAt: Long?, endAt: Long?, patientId: Int)
}
