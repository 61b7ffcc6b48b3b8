/*
 * Fills one nerve and sleep exam row per PatientCase.NerveSleep in InspectFragment's list, using
 * the fragment's dictionary for the exam type.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import app.res.ViewIds;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import java.util.List;

class NerveSleepAdapter extends BaseLayoutAdapter<PatientCase.NerveSleep> {
    final InspectFragment fragment;

    NerveSleepAdapter(InspectFragment fragment, Context context, c_2 layoutHelper, int layoutResId, List<PatientCase.NerveSleep> data, int viewType) {
        super(context, layoutHelper, layoutResId, data, viewType);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.NerveSleep item, int position) {
        // An elecExamType of 0 shows "-", and other codes are resolved in the "elecExam" group
        // through fragment.dicManager. Sleep efficiency is printed as text followed by a percent
        // sign from the %% escape, so 85 becomes "85%".
        holder.setText(ViewIds.tv_bio_name, item.elecExamType == 0 ? "-" : fragment.dicManager.getTypeNameByGroup("elecExam", item.elecExamType))
                .setText(ViewIds.tv_rdi, item.RDI)
                .setText(ViewIds.tv_effective, String.format("%s%%", item.sleepEfficiency))
                .setText(ViewIds.tv_result, item.examResult)
                .setText(ViewIds.tv_time, item.recordStart);
    }
}
