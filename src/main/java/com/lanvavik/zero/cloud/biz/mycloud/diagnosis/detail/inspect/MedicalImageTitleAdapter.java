/*
 * Draws the medical-image section title in InspectFragment's list, with the number of images
 * passed in at construction.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import app.res.StringIds;
import app.res.ViewIds;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;

class MedicalImageTitleAdapter extends BaseLayoutAdapter {
    final InspectFragment fragment;
    final int videoCount;

    /**
     * count goes to the base adapter, and InspectFragment passes 1 for it when images exist and 0
     * otherwise. videoCount is only the number displayed.
     */
    MedicalImageTitleAdapter(InspectFragment fragment, Context context, c_2 layoutHelper, int layoutResId, int count, int viewType, int videoCount) {
        super(context, layoutHelper, layoutResId, count, viewType);
        this.fragment = fragment;
        this.videoCount = videoCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every bound row shows the same text whatever its position. For example, a videoCount of
        // 4 is formatted into symptom_item.
        holder.setText(ViewIds.tv_type_name, fragment.getString(StringIds.c_medical_image_recording))
                .setText(ViewIds.tv_type_num, fragment.getString(StringIds.symptom_item, videoCount));
    }
}
