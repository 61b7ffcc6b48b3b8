/*
 * Contract for a screen that exposes its SpoonContext and can replace or clear its subtitle.
 */
package com.lanvavik.zero.patient.biz.spoondata.presenter

import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext

interface SpoonTitleView {

    val spoonContext: SpoonContext

    fun changeSubTitle(subTitle: String?)

}
