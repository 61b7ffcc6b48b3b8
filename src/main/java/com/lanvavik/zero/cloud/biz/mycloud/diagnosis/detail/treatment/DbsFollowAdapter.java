/*
 * Fills one row per Dbs follow-up record with the ifFirstDbs flag, the programming date, the
 * parameters and the remarks, all read directly from the item.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientRecordDbs;

import app.res.ViewIds;

import java.util.List;

class DbsFollowAdapter extends BaseLayoutAdapter<PatientRecordDbs.PatientDbsFollow> {
    final TreatmentFragment treatmentFragment;

    DbsFollowAdapter(TreatmentFragment treatmentFragment,
                     Context context, c_2 layoutHelper,
                     int layoutRes, List<PatientRecordDbs.PatientDbsFollow> data, int viewType) {
        super(context, layoutHelper, layoutRes, data, viewType);
        this.treatmentFragment = treatmentFragment;
    }

    @Override
    public void bindItem(BaseViewHolder helper, PatientRecordDbs.PatientDbsFollow item, int position) {
        // Only ifFirstDbs equal to 1 gives the first label; 0, 2 or any other value gives the
        // second. Both labels are fixed literals rather than string resources, so they show the
        // same text in every locale.
        helper
                .setText(ViewIds.tv_first, item.ifFirstDbs == 1 ? "是" : "否")
                .setText(ViewIds.tv_record_time, item.programDate)
                .setText(ViewIds.tv_record_params, item.dbsParam)
                .setText(ViewIds.tv_operator_remark, item.remarks);
    }
}
