package com.lanvavik.zero.patient.biz.spoondata.adapter.internal

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.lanvavik.zero.common.entity.spoon.Drug
import com.lanvavik.zero.common.util.DateParser
import com.lanvavik.zero.common.util.TimeHelper
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext

internal class DrugTimeItem(
        presenter: SpoonDataPresenter,
        spoonContext: SpoonContext
) : BaseDrugAdapter(presenter, spoonContext) {

    fun onDrugClick(drug: Drug) = showEditDialog(drug)

    override fun bind(holder: RecyclerView.ViewHolder, data: Drug) {
        with(holder.itemView) {
            // A null or empty localTime counts as not yet formatted, so it is rebuilt from
            // producedAt millis on V2 devices, else from useDrugTime.
            val hasLocalTime = !TextUtils.isEmpty(data.localTime)
            val localTime = if (hasLocalTime) {
                data.localTime!!
            } else {
                // Format once and cache the result on the item
                val date = if (isV2Device()) data.producedAt else DateParser.toMillis(data.useDrugTime)
                // apply returns the formatted string itself, so it is both shown and stored on the
                // drug; later binds reuse it.
                TimeHelper.millisToHHmm(date).apply { data.localTime = this }
            }

            findViewById<TextView>(R.id.tv_time_1).text = localTime
            // A new listener on each bind keeps the click tied to the drug now shown in this
            // recycled view.
            findViewById<ImageView>(R.id.iv_drug_1).setOnClickListener(DrugClickListener(this@DrugTimeItem, data))
        }
    }

    override fun getLayoutId(): Int = R.layout.item_spoon_timeline_drug_time
}
