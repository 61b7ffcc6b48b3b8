/*
 * Binds one electronic-video exam row per item in InspectFragment's combined list. It reads the
 * shared DictionaryManager through the owning fragment.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import app.res.ViewIds;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import java.util.List;

class ElecVideoAdapter extends BaseLayoutAdapter<PatientCase.ElecVideo> {
    final InspectFragment fragment;

    ElecVideoAdapter(InspectFragment fragment, Context context, c_2 layoutHelper, int layoutResId, List<PatientCase.ElecVideo> data, int viewType) {
        super(context, layoutHelper, layoutResId, data, viewType);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.ElecVideo item, int position) {
        // An imageType of 0 shows "-". Any other code is resolved in the "elecExam" group, so
        // fragment.dicManager must already be set by InspectFragment.initView before rows bind.
        // The other four fields are copied straight to their views.
        holder.setText(ViewIds.tv_bio_name, item.imageType == 0 ? "-" : fragment.dicManager.getTypeNameByGroup("elecExam", item.imageType))
                .setText(ViewIds.tv_num, item.checkNum)
                .setText(ViewIds.tv_equipment, item.checkDevice)
                .setText(ViewIds.tv_result, item.checkConclusion)
                .setText(ViewIds.tv_time, item.checkDate);
    }
}
