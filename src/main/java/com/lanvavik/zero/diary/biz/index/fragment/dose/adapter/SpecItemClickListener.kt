/*
 * Handles a tap in a dose row's spec list. The chosen MedicineSpec goes into the text and tag of
 * tv_med_spec, and the spec list is hidden again. The unit label keeps what the medicine pick set.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import android.view.View
import android.view.ViewGroup
import app.resource.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanvavik.zero.diary.entity.MedicineSpec

class SpecItemClickListener(private val helper: BaseViewHolder) : OnItemClickListener() {

    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val spec = adapter.getItem(position) as MedicineSpec
        helper.setText(R.id.tv_med_spec, spec.medSpec)
                .setTag(R.id.tv_med_spec, spec)
        val layoutPart = helper.getView<ViewGroup>(R.id.spec_list)
        layoutPart.visibility = View.GONE
    }
}
