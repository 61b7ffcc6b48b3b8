/*
 * Binds one physical-therapy session row: the therapy type named through the "physiType" group,
 * left and right thresholds before and after, and a reaction summary from the fragment. It shares
 * its layout and view type 7 with PhysicsAssessAdapter.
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
class PhysicsTmsAdapter extends BaseLayoutAdapter<PatientCase.PhytheTms> {
    final TreatmentFragment treatmentFragment;

    PhysicsTmsAdapter(TreatmentFragment treatmentFragment, Context context, com.alibaba.android.vlayout.c_2 layoutHelper,
                      int layoutResId, List<PatientCase.PhytheTms> dataList, int viewType) {
        super(context, layoutHelper, layoutResId, dataList, viewType);
        this.treatmentFragment = treatmentFragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.PhytheTms item, int position) {
        holder.setText(ViewIds.tv_physics_name, treatmentFragment.dicManager.getTypeNameByGroup("physiType", item.physiType))
                .setText(ViewIds.tv_before, treatmentFragment.getString(StringIds.item_left, item.leftThresholdBefore)
                        + ";" + treatmentFragment.getString(StringIds.item_right, item.rightThresholdBefore))
                .setText(ViewIds.tv_after, treatmentFragment.getString(StringIds.item_left, item.leftThresholdAfter == null ? "-" : item.leftThresholdAfter)
                        + ";" + treatmentFragment.getString(StringIds.item_right, item.rightThresholdAfter == null ? "-" : item.rightThresholdAfter))
                .setText(ViewIds.tv_time, item.recordDate)
                .setGone(ViewIds.ll_operator_before, true)
                .setGone(ViewIds.ll_operator_after, true)
                .setGone(ViewIds.ll_desc, false);

        // Same rule as for evaluations: 1 shows "无", and otherwise the list goes to
        // describeReactions, so it must not be null.
        if (item.reactionFlag == 1) {
            holder.setText(ViewIds.tv_effect, "无");
        } else {
            holder.setText(ViewIds.tv_effect, treatmentFragment.describeReactions(item.patientPhytheReactionList));
        }
    }
}
