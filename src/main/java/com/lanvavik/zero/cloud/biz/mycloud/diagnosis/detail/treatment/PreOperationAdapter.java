/*
 * Binds each preoperative entry to a row, copying terminalDesc, diaryDesc, dyskinesiaDesc,
 * nonMotorDesc, motorDesc, intensionDesc, preopsTime and preopsRemark into their text views with
 * no code lookup.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientRecordDbs;

import app.res.ViewIds;

import java.util.List;

class PreOperationAdapter extends BaseLayoutAdapter<PatientRecordDbs.PatientPre> {
    final TreatmentFragment treatmentFragment;

    PreOperationAdapter(TreatmentFragment treatmentFragment,
                        Context context, c_2 layoutHelper,
                        int layoutRes, List<PatientRecordDbs.PatientPre> data, int viewType) {
        super(context, layoutHelper, layoutRes, data, viewType);
        this.treatmentFragment = treatmentFragment;
    }

    @Override
    public void bindItem(BaseViewHolder helper, PatientRecordDbs.PatientPre item, int position) {
        // No "-" placeholder is substituted here, unlike the code-based adapters; each value goes
        // to setText as received. In this layout tv_operator_ms carries motorDesc, while
        // ComplicationAdapter uses the same view id for its process text.
        helper
                .setText(ViewIds.tv_operator_terminalDesc, item.terminalDesc)
                .setText(ViewIds.tv_operator_dairy, item.diaryDesc)
                .setText(ViewIds.tv_operator_dyskinesia, item.dyskinesiaDesc)
                .setText(ViewIds.tv_operator_nms, item.nonMotorDesc)
                .setText(ViewIds.tv_operator_ms, item.motorDesc)
                .setText(ViewIds.tv_operator_willing, item.intensionDesc)
                .setText(ViewIds.tv_operator_time, item.preopsTime)
                .setText(ViewIds.tv_operator_remark, item.preopsRemark);
    }
}
