/*
 * Returns the activity's disease_type string-array resource, as a () -> Array<String> function
 * that a lazy delegate can take.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import app.zero.spoon2.module.R

internal class DiseaseTypeLoader(private val activity: SpoonEfficacyActivity) : () -> Array<String> {
    override fun invoke(): Array<String> {
        return activity.resources.getStringArray(R.array.disease_type)
    }
}
