/*
 * Generic RecyclerView adapter base. It inflates rows from getItemLayoutId and wraps each one in a
 * SparseViewHolder.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter

import android.content.Context
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class SimpleAdapter<D, VH : SparseViewHolder>(private val context: Context,
                                                       private var dataList: List<D>?) : RecyclerView.Adapter<VH>() {

    /**
     * A null list means getItemCount returns 0.
     */
    constructor(context: Context) : this(context, null)

    override fun getItemCount() = dataList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(context).inflate(getItemLayoutId(viewType), parent, false)
        return createViewHolder(itemView)
    }

    @LayoutRes
    abstract fun getItemLayoutId(viewType: Int): Int

    /**
     * Binding does nothing here; rows keep their inflated content.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {

    }

    /**
     * The unchecked cast is not verified at runtime here. The holder returned is always a plain
     * SparseViewHolder, whatever VH is.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun createViewHolder(itemView: View) = SparseViewHolder(itemView) as VH
}
