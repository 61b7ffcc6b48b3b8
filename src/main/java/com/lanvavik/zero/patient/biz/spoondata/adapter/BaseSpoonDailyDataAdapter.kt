/*
 * Base RecyclerView adapter for daily spoon data. updateData stores the drug and tremor lists and
 * calls the subclass's loadDataList off the main thread. The result then becomes the item source
 * on the main thread. Subclasses supply the layout per view type, build the items from drugList
 * and tremorList, and react in onDataChanged.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter

import android.content.Context
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvavik.zero.common.entity.spoon.Drug
import com.lanvavik.zero.common.entity.spoon.Tremor
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseSpoonDailyDataAdapter(open val spoonContext: SpoonContext)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current items. A null value yields zero rows.
     */
    protected var dataList: List<*>? = null

    /**
     * Copy set by updateData just before loadDataList runs, so subclasses read it there.
     */
    protected var drugList: MutableList<Drug>? = null

    protected var tremorList: MutableList<Tremor>? = null

    /**
     * Resolved on first access, normally the first inflate.
     */
    protected val context: Context by lazy {
        spoonContext.getContext()
    }

    /**
     * Two rows when dataList has two items, zero when it is null.
     */
    override fun getItemCount() = dataList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
                getItemLayoutId(viewType), parent, false)
        return ItemViewHolder(view, itemView = view)
    }

    @LayoutRes
    abstract fun getItemLayoutId(viewType: Int): Int

    abstract fun loadDataList(): List<*>?

    protected abstract fun onDataChanged()


    fun updateData(drugList: List<Drug>?, tremorList: List<Tremor>?) {
        // 在后台加载数据, 再切回主线程刷新列表
        GlobalScope.launch {
            this@BaseSpoonDailyDataAdapter.drugList = drugList?.toMutableList()
            this@BaseSpoonDailyDataAdapter.tremorList = tremorList?.toMutableList()
            val loadedList = loadDataList()
            launch(Dispatchers.Main) {
                dataList = loadedList
                // Runs after dataList is replaced and before the RecyclerView is told to refresh,
                // so subclasses see the new items.
                onDataChanged()
                notifyDataSetChanged()
            }
        }
    }
}
