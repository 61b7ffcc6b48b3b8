/*
 * Merges drug records and tremor readings into one list ordered by producedAt for a RecyclerView,
 * and hands each row to a drug binder or a meal-data binder. loadDataList sorts both inherited
 * lists in place, then interleaves them. getItemViewType, getItemLayoutId and onBindViewHolder
 * pick the binder from the runtime type of each entry in the inherited dataList.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter

import android.support.v7.widget.RecyclerView
import com.lanvavik.zero.common.entity.spoon.Drug
import com.lanvavik.zero.common.entity.spoon.Tremor
import com.lanvavik.zero.patient.biz.spoondata.adapter.internal.DrugAdapter
import com.lanvavik.zero.patient.biz.spoondata.adapter.internal.MealDataAdapter
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext

internal class SpoonDataAdapter2(override val spoonContext: SpoonContext, val presenter: SpoonDataPresenter) :
        BaseSpoonDailyDataAdapter(spoonContext) {
    companion object {
        fun newInstance(spoonContext: SpoonContext, presenter: SpoonDataPresenter) = SpoonDataAdapter2(spoonContext, presenter)
        const val VIEW_TYPE_DRUG = 0x00
        const val VIEW_TYPE_MEAL_DATA = 0x01
    }

    /**
     * Both binders are created on first use, so neither exists until a layout or bind needs it.
     */
    private val drugAdapter by lazy { DrugAdapter(presenter, spoonContext) }
    private val mealDataAdapter by lazy { MealDataAdapter(spoonContext) }

    /**
     * Any view type other than VIEW_TYPE_DRUG gets the meal layout.
     */
    override fun getItemLayoutId(viewType: Int) = when (viewType) {
        VIEW_TYPE_DRUG -> drugAdapter.getLayoutId()
        else -> mealDataAdapter.getLayoutId()
    }

    /**
     * Returns null only when both lists are null; otherwise it returns a new list, which is empty
     * if both lists are empty.
     */
    override fun loadDataList(): List<Any>? {
        /*获取药物按时间先后排序的数据*/
        drugList?.apply {
            if (size > 1)//多于1条数据时，才需要进行排序
                sortWith(compareBy<Drug> { it.producedAt })
        }
        /*获取震颤按时间先后排序的数据*/
        tremorList?.apply {
            if (size > 1)//多于1条数据时，才需要进行排序
                sortWith(compareBy<Tremor> { it.producedAt })
        }
        /*开始把药物数据和体征数据都加入到同一个dataList中*/
        val drugList = drugList
        val tremorList = tremorList
        /*如果没有任何数据，直接返回null*/
        if (drugList === null && tremorList === null)
            return null
        val result = ArrayList<Any>()
        var drugIndex = 0
        var tremorIndex = 0
        // sortIndex always equals result.size, so each add at sortIndex appends to the end.
        var sortIndex = 0
        /*先遍历药物和体征，这是需要对比时间的*/
        if (drugList != null && tremorList != null) {
            // A two-way merge that takes the earlier head each time, with the drug first on equal
            // producedAt. For example, drugs at 10 and 30 with tremors at 20 and 30 give drug 10,
            // tremor 20, drug 30, tremor 30.
            while (drugIndex < drugList.size && tremorIndex < tremorList.size) {
                drugList[drugIndex].also {
                    tremorList[tremorIndex].also { tremor ->
                        if (it.producedAt <= tremor.producedAt) {
                            result.add(sortIndex++, it)
                            drugIndex++
                        } else {
                            result.add(sortIndex++, tremor)
                            tremorIndex++
                        }
                    }
                }
            }
        }
        /*添加剩下的药物数据*/
        while (drugList != null && drugIndex < drugList.size)
            // Once the merge exits, at most one list still has entries, so at most one of these
            // two loops adds anything.
            result.add(sortIndex++, drugList[drugIndex++]!!)

        /*添加剩下的体征数据*/
        while (tremorList != null && tremorIndex < tremorList.size)
            result.add(sortIndex++, tremorList[tremorIndex++]!!)

        return result
    }

    /**
     * Keeps the drug binder's drugList and tremorList in step with this adapter's lists.
     */
    override fun onDataChanged() {
        drugAdapter.drugList = drugList
        drugAdapter.tremorList = tremorList
    }

    /**
     * A null dataList or any non-Drug entry maps to VIEW_TYPE_MEAL_DATA.
     */
    override fun getItemViewType(position: Int) = when (dataList?.get(position)) {
        is Drug -> VIEW_TYPE_DRUG
        else -> VIEW_TYPE_MEAL_DATA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entries that are neither Drug nor Tremor are left unbound.
        when (val data = dataList?.get(position)) {
            is Drug -> drugAdapter.bind(holder, data)
            is Tremor -> mealDataAdapter.bind(holder, data)
        }
    }
}
