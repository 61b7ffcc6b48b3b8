/*
 * Returns the se_diease_type string array from the activity's resources, looking it up again on
 * every invocation.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import app.resource2.ArrayResources
import kotlin.jvm.functions.Function0

internal class DiseaseTypeProvider(private val activity: ReportDetailActivity) : Function0<Array<String>> {
    override fun invoke(): Array<String> = activity.resources.getStringArray(ArrayResources.se_diease_type)
}
