/*
 * Plain RecyclerView holder that keeps the given view privately.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

class ItemViewHolder(private val view: View, itemView: View) : RecyclerView.ViewHolder(itemView) {

}
