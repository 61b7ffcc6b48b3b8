/*
 * Concrete SpoonContext. It wraps a Context and an int device type, and echoes each curData change
 * to the title view.
 */
package com.lanvavik.zero.patient.biz.spoondata.drug

import android.content.Context
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonTitleView

class SpoonContextImpl(private val context: Context,
                       val spoonDataView: SpoonTitleView,
                       private val deviceType: Int) : SpoonContext {

    override fun getContext() = context

    /**
     * Only deviceType 2 counts as V2; every other value, such as 1, yields false.
     */
    override fun isV2Device(): Boolean = deviceType == 2

    override var curData: String? = null
        set(value) {
            field = value
            // Every assignment is pushed to changeSubTitle, null included, so the toolbar subtitle
            // tracks curData.
            spoonDataView.changeSubTitle(field)
        }
}
