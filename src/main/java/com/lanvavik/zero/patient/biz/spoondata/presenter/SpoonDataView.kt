/*
 * Callbacks that the presenter's subscribers use to show results on the spoon data screen.
 */
package com.lanvavik.zero.patient.biz.spoondata.presenter

import com.lanvavik.zero.common.entity.spoon.Tremors

interface SpoonDataView {

    fun showToast(resId: Int)

    fun showTremors(tremors: Tremors?)

    fun closePage()

}
