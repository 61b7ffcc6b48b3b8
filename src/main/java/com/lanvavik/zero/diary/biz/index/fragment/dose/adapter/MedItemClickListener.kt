/*
 * Handles a tap in a dose row's medicine list: it writes the medicine into the row, shows the site
 * area only for one fixed name, hides the list, and loads that medicine's specs with the first one
 * preselected.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import android.view.View
import android.view.ViewGroup
import app.resource.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener

class MedItemClickListener(private val layoutPart: ViewGroup,
                           private val helper: BaseViewHolder,
                           private val specAdapter: DoseSpecAdapter) : OnItemClickListener() {

    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val medicine = (adapter as DoseMedAdapter).getItem(position)!!
        layoutPart.visibility = if ("Neupro" == medicine.medName) View.VISIBLE else View.GONE
        helper.setText(R.id.tv_med_name, medicine.medName).setTag(R.id.tv_med_name, medicine)
        val layoutMed = helper.getView<ViewGroup>(R.id.layout_med)
        layoutMed.visibility = View.GONE
        specAdapter.setNewData(medicine.medSpec)
        // A null spec list leaves the spec empty and the unit as "()"; an empty list makes get(0)
        // throw. With unit mg the label reads "(mg)".
        val spec = medicine.medSpec?.get(0)
        helper.setText(R.id.tv_med_spec, spec?.medSpec).setTag(R.id.tv_med_spec, spec)
                .setText(R.id.tv_unit, "(${spec?.unit ?: ""})")
    }
}
