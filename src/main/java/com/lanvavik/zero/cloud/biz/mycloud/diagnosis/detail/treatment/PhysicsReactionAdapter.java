/*
 * Binds one adverse-reaction row. Severity and outcome codes are resolved through the dictionary
 * groups "adverseSeverity" and "outCome", and the boxed correction flag is mapped to the yes or no
 * string.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import java.util.List;

import app.res.StringIds;
import app.res.ViewIds;

@SuppressWarnings("unchecked")
class PhysicsReactionAdapter extends BaseLayoutAdapter<PatientCase.PhytheReaction> {
    final TreatmentFragment treatmentFragment;

    PhysicsReactionAdapter(TreatmentFragment treatmentFragment,
                           Context context, com.alibaba.android.vlayout.c_2 layoutHelper, int layoutResId,
                           List<PatientCase.PhytheReaction> dataList, int viewType) {
        super(context, layoutHelper, layoutResId, dataList, viewType);
        this.treatmentFragment = treatmentFragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.PhytheReaction item, int position) {
        holder.setText(ViewIds.tv_effect_name, item.adverseName)
                .setText(ViewIds.tv_time, item.occurTime)
                .setText(ViewIds.tv_degree, item.severity == 0 ? "-" : treatmentFragment.dicManager.getTypeNameByGroup("adverseSeverity", item.severity))
                .setText(ViewIds.tv_result, item.outCome == 0 ? "-" : treatmentFragment.dicManager.getTypeNameByGroup("outCome", item.outCome))
                .setText(ViewIds.tv_correct, item.correctFlag == null ? "-" :
                        (item.correctFlag == 1 ? treatmentFragment.getString(StringIds.yes) : treatmentFragment.getString(StringIds.no)));
    }
}
