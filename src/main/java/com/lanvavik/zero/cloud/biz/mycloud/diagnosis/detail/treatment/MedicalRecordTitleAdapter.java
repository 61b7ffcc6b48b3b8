/*
 * Binds the title row above the medication section, showing a fixed section title and the combined
 * count of medication and adverse-event records that the fragment passes in as medCount.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;

import app.res.StringIds;
import app.res.ViewIds;

@SuppressWarnings("unchecked")
class MedicalRecordTitleAdapter extends BaseLayoutAdapter {
    /**
     * Sum of both medication lists, e.g. 3 medicines plus 1 adverse record gives 4; it is only
     * formatted into the count text.
     */
    final int medCount;
    final TreatmentFragment treatmentFragment;

    MedicalRecordTitleAdapter(TreatmentFragment treatmentFragment,
                              Context context, com.alibaba.android.vlayout.c_2 layoutHelper, int layoutId, int count, int viewType, int medCount) {
        super(context, layoutHelper, layoutId, count, viewType);
        this.treatmentFragment = treatmentFragment;
        this.medCount = medCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position is ignored, so every row this adapter creates gets the same two texts.
        holder
                .setText(ViewIds.tv_type_name, treatmentFragment.getString(StringIds.c_medical_treatment_record))
                .setText(ViewIds.tv_type_num, treatmentFragment.getString(StringIds.symptom_item, medCount));
    }
}
