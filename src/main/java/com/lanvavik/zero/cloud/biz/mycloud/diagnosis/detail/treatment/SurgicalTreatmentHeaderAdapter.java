/*
 * Draws the header of the surgical treatment section, with a title and a count text built from
 * dbsCount. Like the physical therapy header, it is built from an item count and a view type
 * instead of a list, so it binds in onBindViewHolder.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;

import app.res.StringIds;
import app.res.ViewIds;

class SurgicalTreatmentHeaderAdapter extends BaseLayoutAdapter {
    final TreatmentFragment treatmentFragment;
    final int dbsCount;

    SurgicalTreatmentHeaderAdapter(TreatmentFragment treatmentFragment, Context context, c_2 layoutHelper, int layoutRes, int itemCount, int headerViewType, int dbsCount) {
        super(context, layoutHelper, layoutRes, itemCount, headerViewType);
        this.treatmentFragment = treatmentFragment;
        this.dbsCount = dbsCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The title is handed to the holder as a string resource id, while the count goes through
        // the fragment's getString with dbsCount filling the symptom_item format.
        holder
                .setText(ViewIds.tv_type_name, StringIds.c_surgical_treatment_record)
                .setText(ViewIds.tv_type_num, treatmentFragment.getString(StringIds.symptom_item, dbsCount));
    }
}
