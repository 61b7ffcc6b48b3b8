/*
 * Puts the activity's token and reportId into an EfficacyData2JS object and returns it as a JSON
 * string through Gson, built fresh on each call.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import com.google.gson.Gson
import com.lanvavik.zero.spoon2.entity.EfficacyData2JS
import kotlin.jvm.functions.Function0

private class EfficacyDataParamsProvider(private val activity: SpoonReportDetailActivity)
    : Function0<String> {
    override fun invoke(): String {
        val params = EfficacyData2JS(activity.token, activity.reportId)
        return Gson().toJson(params)
    }
}
