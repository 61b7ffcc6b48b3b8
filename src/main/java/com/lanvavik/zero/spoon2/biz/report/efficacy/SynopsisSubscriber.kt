/*
 * Shows the synopsis payload directly on the activity; errors go to ProgressSubscriber because
 * onError is not overridden.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.spoon2.entity.EfficacySynopsisEntity

class SynopsisSubscriber(
    private val activity: SpoonNoEfficacyActivity,
    context: Context
): ProgressSubscriber<ApiResponse<EfficacySynopsisEntity>>(context) {

    override fun onNext(response: ApiResponse<EfficacySynopsisEntity>?) {
        // Requires a non-null response and t, otherwise the !! throws.
        activity.showReportInfo(response?.t!!)
    }
}
