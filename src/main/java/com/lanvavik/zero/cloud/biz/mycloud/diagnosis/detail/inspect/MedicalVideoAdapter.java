/*
 * Fills one medical-image row per PatientCase.MedicalVideo in InspectFragment's list, resolving
 * the image type through the fragment's dictionary.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import app.res.ViewIds;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import java.util.List;

class MedicalVideoAdapter extends BaseLayoutAdapter<PatientCase.MedicalVideo> {
    final InspectFragment fragment;

    MedicalVideoAdapter(InspectFragment fragment, Context context, c_2 layoutHelper, int layoutResId, List<PatientCase.MedicalVideo> data, int viewType) {
        super(context, layoutHelper, layoutResId, data, viewType);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.MedicalVideo item, int position) {
        // An imageType of 0 shows "-". Other values are looked up in the "examType" group, which
        // needs fragment.dicManager set by InspectFragment.initView before binding. The remaining
        // fields are copied as they are, with title going into tv_bio_name.
        holder.setText(ViewIds.tv_type, item.imageType == 0 ? "-" : fragment.dicManager.getTypeNameByGroup("examType", item.imageType))
                .setText(ViewIds.tv_time, item.checkDate)
                .setText(ViewIds.tv_id, item.checkNum)
                .setText(ViewIds.tv_result, item.checkConclusion)
                .setText(ViewIds.tv_bio_name, item.title)
                .setText(ViewIds.tv_remark, item.remarks);
    }
}
