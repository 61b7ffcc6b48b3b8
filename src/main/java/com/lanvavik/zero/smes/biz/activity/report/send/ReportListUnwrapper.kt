/*
 * Turns a report-list API response into a stream of its single reports, so they can be sorted one
 * by one.
 */
package com.lanvavik.zero.smes.biz.activity.report.send

import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.smes.entity.ReportEntity
import rx.Observable
import rx.functions.Func1

class ReportListUnwrapper : Func1<ApiResponse<List<ReportEntity>>, Observable<ReportEntity>> {

    override fun call(response: ApiResponse<List<ReportEntity>>?): Observable<ReportEntity> {
        return Observable.from(response?.t)
    }
}
