/*
 * Returns the SpoonContext held by the fragment's host activity. The activity must implement
 * SpoonTitleView, or the cast throws ClassCastException.
 */
package com.lanvavik.zero.patient.biz.spoondata

import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonTitleView as ISpoonDataView
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext

class SpoonContextProvider(
    private val fragment: BaseSpoonDailyDataFragment<*>
) : Function0<SpoonContext> {

    override fun invoke(): SpoonContext = (fragment.hostActivity as ISpoonDataView).spoonContext

}
