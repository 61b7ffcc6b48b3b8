/*
 * Builds one time-ordered list of Drug and Tremor records for a RecyclerView and hands each row to
 * one of three sub-adapters. loadDataList sorts each source list by its time field and merges the
 * two into one list. getItemViewType and onBindViewHolder then use the item's class, and for a
 * Tremor its errorTag, to choose the sub-adapter. getItemLayoutId maps the same view-type
 * constants to layouts, so these three methods must stay in agreement. onDataChanged passes the
 * raw lists on to the drug sub-adapter.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter

import android.support.v7.widget.RecyclerView
import com.lanvavik.zero.common.entity.spoon.Drug
import com.lanvavik.zero.common.entity.spoon.Tremor
import com.lanvavik.zero.patient.biz.spoondata.adapter.internal.DrugAdapter as SpecialTestDrugAdapter
import com.lanvavik.zero.patient.biz.spoondata.adapter.internal.SpecialTestAgilityAdapter
import com.lanvavik.zero.patient.biz.spoondata.adapter.internal.SpecialTestDataErrorAdapter
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext

class SpecialTestAdapter(
        override val spoonContext: SpoonContext,
        val presenter: SpoonDataPresenter
) : BaseSpoonDailyDataAdapter(spoonContext) {
    companion object {
        fun newInstance(spoonContext: SpoonContext, presenter: SpoonDataPresenter) = SpecialTestAdapter(spoonContext, presenter)
        /**
         * The view types are drugs, Tremor rows with errorTag 0, and every other row, including a
         * Tremor with a nonzero errorTag.
         */
        const val VIEW_TYPE_SPECIAL_TEST_DRUG = 1
        const val VIEW_TYPE_SPECIAL_TEST_AGILITY = 2
        const val VIEW_TYPE_SPECIAL_TEST_DATA_ERROR = 3
    }

    /**
     * Each sub-adapter is created on first use, so one that no row needs is never built.
     */
    private val specialTestDrugAdapter by lazy { SpecialTestDrugAdapter(presenter, spoonContext) }
    private val specialTestAgilityAdapter by lazy { SpecialTestAgilityAdapter(context) }
    private val specialTestDataErrorAdapter by lazy { SpecialTestDataErrorAdapter(context) }

    /**
     * The argument is matched against the view-type constants rather than a list index, and any
     * value other than 1 or 2 gets the error layout.
     */
    override fun getItemLayoutId(position: Int): Int {
        return when (position) {
            VIEW_TYPE_SPECIAL_TEST_DRUG -> specialTestDrugAdapter.getLayoutId()
            VIEW_TYPE_SPECIAL_TEST_AGILITY -> specialTestAgilityAdapter.getLayoutId()
            else -> specialTestDataErrorAdapter.getLayoutId()
        }
    }

    override fun loadDataList(): List<Any>? {
        // Sorting changes the shared lists in place, and lists with zero or one element are
        // skipped.
        drugList?.takeIf { it.size > 1 }?.sortWith(SpecialTestDrugTimeComparator())
        tremorList?.takeIf { it.size > 1 }?.sortWith(SpecialTestTremorComparator())

        // The result is null only when both lists are null; two empty lists give an empty list.
        return if (null != drugList || null != tremorList) {
            arrayListOf<Any>().also { its ->
                var index = 0
                // the tail loops continue from where the merge stopped
                var d = 0
                var t = 0
                if (null != drugList && null != tremorList) {
                    while (d < drugList!!.size && t < tremorList!!.size) {
                        // This is a two-way merge of the sorted lists, and on equal times the drug
                        // goes first. For example, drugs at 8 and 12 with a tremor at 10 give drug
                        // 8, tremor 10, drug 12.
                        if (drugList!![d].useDrugTime <= tremorList!![t].dateTime) {
                            its.add(index, drugList!![d++]!!)
                        } else {
                            its.add(index, tremorList!![t++]!!)
                        }
                        index += 1
                    }

                }
                // When one list is null the merge loop is skipped, and the other list is copied
                // here in full.
                while (d < (drugList?.size ?: 0)) {
                    its.add(index++, drugList!![d++]!!)
                }
                while (t < (tremorList?.size ?: 0)) {
                    its.add(index++, tremorList!![t++]!!)
                }
            }
        } else {
            null
        }

    }

    override fun onDataChanged() {
        specialTestDrugAdapter.drugList = drugList
        specialTestDrugAdapter.tremorList = tremorList
    }

    override fun getItemViewType(position: Int): Int {
        val item = dataList?.get(position)
        return when {
            item is Drug -> VIEW_TYPE_SPECIAL_TEST_DRUG
            // A null item or an item of any other class also falls through to the data-error type.
            item is Tremor && item.errorTag == 0 -> VIEW_TYPE_SPECIAL_TEST_AGILITY
            else -> VIEW_TYPE_SPECIAL_TEST_DATA_ERROR
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items that are neither Drug nor Tremor are left unbound.
        when (val item = dataList?.get(position)) {
            is Drug -> specialTestDrugAdapter.bind(holder, item)
            is Tremor -> {
                if (item.errorTag == 0) {
                    specialTestAgilityAdapter.bind(holder, item)
                } else {
                    //抖动数据异常
                    specialTestDataErrorAdapter.bind(holder, item)
                }
            }
        }
    }
}
