/*
 * Binds each complication record of a patient to one row, turning its stored integer codes into
 * names through the owning fragment's dictionary manager. The fragment is held so each bind reads
 * dicManager at bind time, not at construction. The base adapter receives the layout helper, row
 * layout, data list and view type.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.ComplicationSmall;
import com.lanvavik.zero.common.entity.PatientRecordDbs;

import app.res.ViewIds;

import java.util.List;

class ComplicationAdapter extends BaseLayoutAdapter<PatientRecordDbs.PatientComplication> {
    final TreatmentFragment treatmentFragment;

    ComplicationAdapter(TreatmentFragment treatmentFragment,
                        Context context, c_2 layoutHelper,
                        int layoutRes, List<PatientRecordDbs.PatientComplication> data, int viewType) {
        super(context, layoutHelper, layoutRes, data, viewType);
        this.treatmentFragment = treatmentFragment;
    }

    @Override
    public void bindItem(BaseViewHolder helper, PatientRecordDbs.PatientComplication item, int position) {
        // A code of 0 means not recorded and shows "-" instead of a lookup. For example,
        // majorComplicationType 0 skips the dictionary, while 3 becomes getDicName("majorType",
        // 3). The minor type is looked up in the small-complication map under its boxed value, and
        // the entry is cast and read directly, so each nonzero minor code is expected to be a key
        // there. process and remarks are shown as stored.
        helper
                .setText(ViewIds.tv_complication_big, item.majorComplicationType == 0 ? "-" : treatmentFragment.dicManager.getDicName("majorType", item.majorComplicationType))
                .setText(ViewIds.tv_complication_small, item.minorComplicationType == 0 ? "-" : ((ComplicationSmall) treatmentFragment.dicManager.getComplicationSmallMap().get(Integer.valueOf(item.minorComplicationType))).minorComplicationName)
                .setText(ViewIds.tv_complication_instruction, item.illustration == 0 ? "-" : treatmentFragment.dicManager.getDicName("illustrate", item.illustration))
                .setText(ViewIds.tv_operator_do, item.treatment == 0 ? "-" :treatmentFragment.dicManager.getDicName("treatment", item.treatment))
                .setText(ViewIds.tv_operator_result, item.result == 0 ? "-" :treatmentFragment.dicManager.getDicName("outCome", item.result))
                .setText(ViewIds.tv_operator_ms, item.process)
                .setText(ViewIds.tv_operator_remark, item.remarks);
    }
}
