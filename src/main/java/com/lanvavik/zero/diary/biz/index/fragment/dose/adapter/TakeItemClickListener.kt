/*
 * Handles a tap in a dose row's frequency list. The label goes into the text of tv_take and the
 * TakeWrap value into its tag, for example 3 for the third choice; then the list is hidden.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import android.view.View
import android.view.ViewGroup
import app.resource.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 用药次数item点击事件
 */
class TakeItemClickListener(private val helper: BaseViewHolder) : OnItemClickListener() {

    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val takeWrap: TakeWrap = adapter.getItem(position) as TakeWrap
        helper.setText(R.id.tv_take, takeWrap.text).setTag(R.id.tv_take, takeWrap.value)
        val layoutPart = helper.getView<ViewGroup>(R.id.takeList)
        layoutPart.visibility = View.GONE
    }
}
