/*
 * Binds one treatment-evaluation row into the shared physics layout. The situation type chooses
 * between a free-text description and left/right threshold text, and reactions are summarised
 * through the fragment's describeReactions.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import java.util.List;

import app.res.StringIds;
import app.res.ViewIds;

@SuppressWarnings("unchecked")
class PhysicsAssessAdapter extends BaseLayoutAdapter<PatientCase.PhytheAssess> {
    final TreatmentFragment treatmentFragment;

    PhysicsAssessAdapter(TreatmentFragment treatmentFragment,
                         Context context, com.alibaba.android.vlayout.c_2 layoutHelper, int layoutResId,
                         List<PatientCase.PhytheAssess> dataList, int viewType) {
        super(context, layoutHelper, layoutResId, dataList, viewType);
        this.treatmentFragment = treatmentFragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.PhytheAssess item, int position) {
        // BaseViewHolder.setGone with false hides the view, so the "before" block never shows for
        // evaluations.
        holder.setText(ViewIds.tv_physics_name, treatmentFragment.getString(StringIds.c_treatment_evaluation))
                .setGone(ViewIds.ll_operator_before, false)
                .setText(ViewIds.tv_time, item.recordDate);

        // Type 2 shows situationRemark and hides the threshold block, and any other type does the
        // reverse. Both views get an explicit visibility because PhysicsTmsAdapter shares this
        // layout and view type 7, so a recycled row may arrive with that adapter's visibility
        // settings.
        if (item.situationType == 2) {
            holder.getView(ViewIds.ll_desc).setVisibility(View.VISIBLE);
            holder.getView(ViewIds.ll_operator_after).setVisibility(View.GONE);
            holder.setText(ViewIds.tv_desc, item.situationRemark);
        } else {
            holder.getView(ViewIds.ll_desc).setVisibility(View.GONE);
            holder.getView(ViewIds.ll_operator_after).setVisibility(View.VISIBLE);
            // The left and right formatted strings are joined by ";" into one line.
            holder.setText(ViewIds.tv_after, treatmentFragment.getString(StringIds.item_left, item.leftThreshold)
                    + ";" + treatmentFragment.getString(StringIds.item_right, item.rightThreshold));
        }

        // A flag of 1 means no reaction and shows "无". Otherwise the reaction list is summarised,
        // so it must not be null in that case.
        if (item.reactionFlag == 1) {
            holder.setText(ViewIds.tv_effect, "无");
        } else {
            holder.setText(ViewIds.tv_effect, treatmentFragment.describeReactions(item.patientPhytheReactionList));
        }
    }
}
