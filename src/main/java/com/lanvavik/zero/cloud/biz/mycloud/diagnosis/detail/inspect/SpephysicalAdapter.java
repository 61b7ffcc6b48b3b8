/*
 * Fills one row per neurologic examination record, using the fragment's dictionary to turn the
 * numeric check type into a name.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import app.res.ViewIds;

import java.util.List;

class SpephysicalAdapter extends BaseLayoutAdapter<PatientCase.Spephysical> {

    final InspectFragment fragment;

    SpephysicalAdapter(InspectFragment fragment, Context c, LayoutHelper layoutHelper, int count, List<PatientCase.Spephysical> dataList, int layoutResId) {
        super(c, layoutHelper, count, dataList, layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.Spephysical spephysical, int position) {
        // A checkType of 0 shows "-". Any other value is resolved in the "neurologicExam"
        // dictionary group, so that group must hold the codes this data uses.
        holder.setText(ViewIds.tv_name, spephysical.checkType == 0 ? "-" : fragment.dicManager.getTypeNameByGroup("neurologicExam", spephysical.checkType))
                .setText(ViewIds.tv_result, spephysical.spephysicalResult)
                .setText(ViewIds.tv_time, spephysical.ariseTime);
    }
}
