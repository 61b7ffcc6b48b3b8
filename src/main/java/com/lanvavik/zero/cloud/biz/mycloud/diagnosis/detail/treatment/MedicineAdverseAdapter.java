/*
 * Binds medication adverse-event entries to rows. The name and time are shown as stored, while the
 * result code and measure flag become text through the owning fragment's strings and dictionary.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.content.Context;

import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import app.res.StringIds;
import app.res.ViewIds;

import java.util.List;

class MedicineAdverseAdapter extends BaseLayoutAdapter<PatientCase.MedicineAdverse> {
    final TreatmentFragment treatmentFragment;

    MedicineAdverseAdapter(TreatmentFragment treatmentFragment,
                           Context context, c_2 layoutHelper,
                           int layoutRes, List<PatientCase.MedicineAdverse> data, int viewType) {
        super(context, layoutHelper, layoutRes, data, viewType);
        this.treatmentFragment = treatmentFragment;
    }

    @Override
    public void bindItem(BaseViewHolder helper, PatientCase.MedicineAdverse item, int position) {
        // measureFlag is a nullable Integer: null shows "-", 1 shows the yes string, and any other
        // value, such as 0, shows the no string. The null check must come first because comparing
        // with 1 unboxes it.
        String measureState;
        if (item.measureFlag != null) {
            measureState = item.measureFlag == 1 ? treatmentFragment.getString(StringIds.yes) : treatmentFragment.getString(StringIds.no);
        } else {
            measureState = "-";
        }
        // adverseResult 0 means unset and shows "-"; any other code is named from the
        // "adverseResult" dictionary category.
        helper
                .setText(ViewIds.tv_med_name, item.adverseName)
                .setText(ViewIds.tv_time, item.occurTime)
                .setText(ViewIds.tv_result, item.adverseResult == 0 ? "-": treatmentFragment.dicManager.getDicName("adverseResult", item.adverseResult))
                .setText(ViewIds.tv_measure, measureState);
    }
}
