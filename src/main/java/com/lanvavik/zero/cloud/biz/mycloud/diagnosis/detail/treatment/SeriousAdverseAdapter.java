/*
 * Binds one serious adverse event row. The situation flag string is turned into names by
 * describeSituations, the outcome is resolved through "outComeSerious", and the domestic and
 * abroad reporting codes are both resolved through "saeReportSituation".
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import java.util.List;

import app.res.ViewIds;

@SuppressWarnings("unchecked")
class SeriousAdverseAdapter extends BaseLayoutAdapter<PatientCase.SeriousAdverse> {
    final TreatmentFragment treatmentFragment;

    SeriousAdverseAdapter(TreatmentFragment treatmentFragment, Context context, com.alibaba.android.vlayout.c_2 layoutHelper, int layoutResId, List<PatientCase.SeriousAdverse> dataList, int viewType) {
        super(context, layoutHelper, layoutResId, dataList, viewType);
        this.treatmentFragment = treatmentFragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.SeriousAdverse item, int position) {
        holder.setText(ViewIds.tv_effect_name, item.adverseName)
                .setText(ViewIds.tv_time, item.saeAccurDate)
                .setText(ViewIds.tv_sae, treatmentFragment.describeSituations(item.saeSituation))
                .setText(ViewIds.tv_result, item.outCome == 0 ? "-" : treatmentFragment.dicManager.getTypeNameByGroup("outComeSerious", item.outCome))
                .setText(ViewIds.tv_sae_result, "国内：" + treatmentFragment.dicManager.getTypeNameByGroup("saeReportSituation", item.domesticSituation) +
                        "，国外：" + treatmentFragment.dicManager.getTypeNameByGroup("saeReportSituation", item.abroadSituation));
    }
}
