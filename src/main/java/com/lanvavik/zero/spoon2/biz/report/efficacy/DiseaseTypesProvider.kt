/*
 * Supplies the disease_type string array from the activity's resources, reading it again on every
 * invoke call.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import app.spoon.module.main.R

class DiseaseTypesProvider(
    private val activity: SpoonNoEfficacyActivity
): Function0<Array<String>> {

    override fun invoke(): Array<String> {
        return activity.resources.getStringArray(R.array.disease_type)
    }
}
