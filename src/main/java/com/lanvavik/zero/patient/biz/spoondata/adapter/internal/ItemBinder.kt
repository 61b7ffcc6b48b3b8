/*
 * Contract for a row binder: a layout resource id, plus filling a holder from one item.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter.internal

import android.support.v7.widget.RecyclerView

internal interface ItemBinder<in D> {
    fun bind(holder: RecyclerView.ViewHolder,data:@UnsafeVariance D)
    fun getLayoutId():Int
}
