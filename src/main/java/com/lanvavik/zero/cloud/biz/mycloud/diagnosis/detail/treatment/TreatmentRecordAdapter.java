/*
 * Binds surgical treatment entries to rows: the surgery type id is named through the owning
 * fragment's dictionary manager, and the date and remarks are shown as stored.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientRecordDbs;

import app.res.ViewIds;

import java.util.List;

class TreatmentRecordAdapter extends BaseLayoutAdapter<PatientRecordDbs.PatientTreatment> {
    final TreatmentFragment treatmentFragment;

    TreatmentRecordAdapter(TreatmentFragment treatmentFragment, Context context, c_2 layoutHelper,
                           int layoutRes, List<PatientRecordDbs.PatientTreatment> data, int viewType) {
        super(context, layoutHelper, layoutRes, data, viewType);
        this.treatmentFragment = treatmentFragment;
    }

    @Override
    public void bindItem(BaseViewHolder helper, PatientRecordDbs.PatientTreatment item, int position) {
        // surgicalInfoId 0 shows "-". Any other id is resolved with getSubDicName under the
        // "treatPro" category with 0 as the second argument, so id 5 calls
        // getSubDicName("treatPro", 0, 5).
        helper
                .setText(ViewIds.tv_operator_type, item.surgicalInfoId == 0 ? "-" : treatmentFragment.dicManager.getSubDicName("treatPro", 0, item.surgicalInfoId))
                .setText(ViewIds.tv_time, item.surgicalDate)
                .setText(ViewIds.tv_operator_remark, item.remarks);
    }
}
