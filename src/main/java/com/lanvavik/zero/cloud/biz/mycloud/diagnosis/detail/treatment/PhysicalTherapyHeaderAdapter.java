/*
 * Draws the header of the physical therapy section: a title and a count text formatted from the
 * number passed at construction. It uses the base adapter's count-based constructor, so it has no
 * data list and binds in onBindViewHolder instead of bindItem.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;

import app.res.StringIds;
import app.res.ViewIds;

class PhysicalTherapyHeaderAdapter extends BaseLayoutAdapter {
    final TreatmentFragment treatmentFragment;
    /**
     * Fixed at construction, since the field is final; showing a changed record count needs a new
     * adapter instance.
     */
    final int phyCount;

    PhysicalTherapyHeaderAdapter(TreatmentFragment treatmentFragment, Context context, c_2 layoutHelper, int layoutRes, int itemCount, int headerViewType, int phyCount) {
        super(context, layoutHelper, layoutRes, itemCount, headerViewType);
        this.treatmentFragment = treatmentFragment;
        this.phyCount = phyCount;
    }

    /**
     * Every position binds the same title and count text, with phyCount substituted into the
     * symptom_item format string.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder
                .setText(ViewIds.tv_type_name, treatmentFragment.getString(StringIds.c_physical_therapy_record))
                .setText(ViewIds.tv_type_num, treatmentFragment.getString(StringIds.symptom_item, phyCount));
    }
}
