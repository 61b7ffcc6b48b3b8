/*
 * Binds one medication record per row and turns coded fields into display text. The stop reason
 * comes from the dictionary's stop-reason map, the side effect from the "drugEffect" group, and
 * missing values show as "-".
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;
import com.lanvavik.zero.common.entity.StopReason;
import com.lanvavik.zero.common.util.AppUtils;

import java.util.List;

import app.res.ViewIds;

@SuppressWarnings("unchecked")
class MedicineAdapter extends BaseLayoutAdapter<PatientCase.Medicine> {
    final TreatmentFragment treatmentFragment;

    MedicineAdapter(TreatmentFragment treatmentFragment, Context context, com.alibaba.android.vlayout.c_2 layoutHelper,
                    int layoutResId, List<PatientCase.Medicine> dataList, int viewType) {
        super(context, layoutHelper, layoutResId, dataList, viewType);
        this.treatmentFragment = treatmentFragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.Medicine item, int position) {
        // The lookup is keyed by the item's stopReason; an unknown key yields null, which the
        // binding below shows as "-".
        StopReason stopReason = treatmentFragment.dicManager.getStopReasonMap().get(item.stopReason);

        holder.setText(ViewIds.tv_med_name, item.medicineName)
                .setText(ViewIds.tv_frq, AppUtils.getFrequencyName(treatmentFragment.mContext, item.usages))
                .setText(ViewIds.tv_first_med, item.firMedFlag == null ? "-" : item.firMedFlag == 1 ? "是" : "否")
                .setText(ViewIds.tv_stop_reason, stopReason == null ? "-" : stopReason.stopReason)
                .setText(ViewIds.tv_effect, item.sideeffectType != 0 ? treatmentFragment.dicManager.getTypeNameByGroup("drugEffect", item.sideeffectType) : "-");
    }
}
