/*
 * Click listener that passes a tap to its DrugTimeItem's onDrugClick, along with the Drug it was
 * built for.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter.internal

import android.view.View
import com.lanvavik.zero.common.entity.spoon.Drug

internal class DrugClickListener(
        private val adapter: DrugTimeItem,
        private val data: Drug
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onDrugClick(data)
    }

}
