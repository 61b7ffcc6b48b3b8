/*
 * RecyclerView holder storing its item view plus an initially empty SparseArray of views keyed by
 * int.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter

import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.View

class SparseViewHolder(private val itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()
}
