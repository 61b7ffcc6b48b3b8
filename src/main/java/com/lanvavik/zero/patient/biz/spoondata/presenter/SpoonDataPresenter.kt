/*
 * Declares the drug record actions that a screen can ask its spoon data presenter to run.
 */
package com.lanvavik.zero.patient.biz.spoondata.presenter

import com.lanvavik.zero.common.base.Presenter

interface SpoonDataPresenter : Presenter {

    fun updateDrugStatus(druggedAt: Long, status: Long)

    fun updateDrugTime(time: String, id: Long)

    fun deleteDrug(id: Long)

}
