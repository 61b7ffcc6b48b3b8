/*
 * Fills the single header row above the electrophysiological rows with a fixed title and the
 * record count it was built with, formatted through symptom_item.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;

import app.res.StringIds;
import app.res.ViewIds;

class ElectroHeaderAdapter extends BaseLayoutAdapter {

    final InspectFragment fragment;
    final int elcCount;

    /**
     * elcCount is fixed once built, so a changed number of records needs a new adapter.
     */
    ElectroHeaderAdapter(InspectFragment fragment, Context c, LayoutHelper layoutHelper, int count, int layoutId, int layoutResId, int elcCount) {
        super(c, layoutHelper, count, layoutId, layoutResId);
        this.fragment = fragment;
        this.elcCount = elcCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every position gets the same title and count.
        holder.setText(ViewIds.tv_type_name, fragment.getString(StringIds.c_electrophysiological_examination_record))
                .setText(ViewIds.tv_type_num, fragment.getString(StringIds.symptom_item, elcCount));
    }
}
