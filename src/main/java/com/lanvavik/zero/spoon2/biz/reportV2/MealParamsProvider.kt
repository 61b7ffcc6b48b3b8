/*
 * Puts the activity's token, a fixed 3, startAt, endAt and reportId into a MealParams2JS object
 * and returns it as JSON through Gson.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import com.google.gson.Gson
import com.lanvavik.zero.spoon2.entity.MealParams2JS
import kotlin.jvm.functions.Function0

private class MealParamsProvider(private val activity: SpoonReportDetailActivity) : Function0<String> {
    override fun invoke(): String {
        val params = MealParams2JS(
                activity.token,
                3,
                activity.startAt,
                activity.endAt,
                activity.reportId)
        return Gson().toJson(params)
    }
}
