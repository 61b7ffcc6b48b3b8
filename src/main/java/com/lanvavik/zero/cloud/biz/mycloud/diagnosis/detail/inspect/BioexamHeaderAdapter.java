/*
 * Fills the single header row above the lab test rows with a fixed title and the record count it
 * was built with, formatted through the symptom_item string.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;

import app.res.StringIds;
import app.res.ViewIds;

class BioexamHeaderAdapter extends BaseLayoutAdapter {


    final InspectFragment fragment;
    final int bioCount;

    /**
     * bioCount is fixed once built, so a changed number of lab records needs a new adapter.
     */
    BioexamHeaderAdapter(InspectFragment fragment, Context c, LayoutHelper layoutHelper, int count, int layoutId, int layoutResId, int bioCount) {
        super(c, layoutHelper, count, layoutId, layoutResId);
        this.fragment = fragment;
        this.bioCount = bioCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every position gets the same title and count.
        holder.setText(ViewIds.tv_type_name, fragment.getString(StringIds.c_laboratory_inspection_record))
                .setText(ViewIds.tv_type_num, fragment.getString(StringIds.symptom_item, bioCount));
    }
}
