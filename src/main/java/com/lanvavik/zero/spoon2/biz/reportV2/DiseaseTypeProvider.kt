/*
 * Supplies the disease_type string array from the activity's resources, reading it again on every
 * invocation.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import app.res.generated.R
import kotlin.jvm.functions.Function0

private class DiseaseTypeProvider(private val activity: SpoonReportDetailActivity) : Function0<Array<String>> {
    override fun invoke(): Array<String> {
        return activity.resources.getStringArray(R.array.disease_type)
    }
}
