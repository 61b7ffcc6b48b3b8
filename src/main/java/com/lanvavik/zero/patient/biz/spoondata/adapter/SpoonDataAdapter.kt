/*
 * Shows Drug and Tremor records in a RecyclerView as one list ordered by time, with drugs drawn by
 * DrugAdapter and Tremor rows by MealDataAdapter. loadDataList sorts both source lists in place
 * and merges them. getItemViewType, getItemLayoutId and onBindViewHolder then use the item's class
 * to choose the sub-adapter. onDataChanged passes the raw lists on to DrugAdapter.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter

import android.support.v7.widget.RecyclerView
import com.lanvavik.zero.common.entity.spoon.Drug
import com.lanvavik.zero.common.entity.spoon.Tremor
import com.lanvavik.zero.patient.biz.spoondata.adapter.internal.DrugAdapter
import com.lanvavik.zero.patient.biz.spoondata.adapter.internal.MealDataAdapter
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext

class SpoonDataAdapter(
        override val spoonContext: SpoonContext,
        val presenter: SpoonDataPresenter
) : BaseSpoonDailyDataAdapter(spoonContext) {

    companion object {
        fun newInstance(spoonContext: SpoonContext, presenter: SpoonDataPresenter) = SpoonDataAdapter(spoonContext, presenter)
        /**
         * Only drugs get type 0; every other row, whether a Tremor or a null item, gets type 1.
         */
        const val VIEW_TYPE_DRUG = 0
        const val VIEW_TYPE_MEAL_DATA = 1
    }

    private val drugAdapter by lazy { DrugAdapter(presenter, spoonContext) }
    private val mealDataAdapter by lazy { MealDataAdapter(spoonContext) }

    override fun getItemLayoutId(position: Int): Int {
        // The argument is matched against the view-type constants, so any value other than 0 gets
        // the meal-data layout.
        return when (position) {
            VIEW_TYPE_DRUG -> drugAdapter.getLayoutId()
            else -> mealDataAdapter.getLayoutId()
        }
    }

    override fun loadDataList(): List<Any>? {
        // Lists with fewer than two elements are left as they are, and longer ones are reordered
        // in place.
        drugList?.takeIf { it.size > 1 }?.sortWith(DrugUseTimeComparator())
        tremorList?.takeIf { it.size > 1 }?.sortWith(TremorDateTimeComparator())

        // The result is null only when both lists are null. If just one is null, the merge loop is
        // skipped and the tail loops copy the other.
        return if (drugList != null || tremorList != null) {
            arrayListOf<Any>().also { its ->
                var index = 0
                // the tail loops continue from where the merge stopped
                var drugIndex = 0
                var tremorIndex = 0
                if (null != drugList && null != tremorList) {
                    while (drugIndex < drugList!!.size
                            && tremorIndex < tremorList!!.size) {
                        val d = drugList!![drugIndex]
                        val t = tremorList!![tremorIndex]
                        // Ties go to the drug. For example, a drug at 9 with tremors at 9 and 11
                        // gives drug 9, tremor 9, tremor 11.
                        if (d.useDrugTime <= t.dateTime) {
                            its.add(index, drugList!![drugIndex++]!!)
                        } else {
                            its.add(index, tremorList!![tremorIndex++]!!)
                        }
                        index += 1
                    }
                }
                while (drugIndex < (drugList?.size ?: 0)) {
                    its.add(index++, drugList!![drugIndex++]!!)
                }
                while (tremorIndex < (tremorList?.size ?: 0)) {
                    its.add(index++, tremorList!![tremorIndex++]!!)
                }
            }
        } else {
            null
        }
    }

    override fun onDataChanged() {
        drugAdapter.drugList = drugList
        drugAdapter.tremorList = tremorList
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataList?.get(position)) {
            is Drug -> VIEW_TYPE_DRUG
            else -> VIEW_TYPE_MEAL_DATA
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A row whose item is neither Drug nor Tremor is left unbound.
        when (val item = dataList?.get(position)) {
            is Drug -> drugAdapter.bind(holder, item)
            is Tremor -> mealDataAdapter.bind(holder, item)
        }
    }
}
