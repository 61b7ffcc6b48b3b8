/*
 * Fills the single header row above the physical examination rows with a fixed title and the count
 * it was built with, formatted through symptom_item.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;

import app.res.StringIds;
import app.res.ViewIds;

class PhysicalExamHeaderAdapter extends BaseLayoutAdapter {

    final InspectFragment fragment;
    final int bodyCount;

    /**
     * bodyCount is fixed once built, so a changed count needs a new adapter.
     */
    PhysicalExamHeaderAdapter(InspectFragment fragment, Context c, LayoutHelper layoutHelper, int count, int layoutId, int layoutResId, int bodyCount) {
        super(c, layoutHelper, count, layoutId, layoutResId);
        this.fragment = fragment;
        this.bodyCount = bodyCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The title is passed as a string resource id, so the holder resolves it itself rather
        // than through fragment.getString as the other headers do.
        holder.setText(ViewIds.tv_type_name, StringIds.c_physical_examination_record)
                .setText(ViewIds.tv_type_num, fragment.getString(StringIds.symptom_item, bodyCount));
    }
}
