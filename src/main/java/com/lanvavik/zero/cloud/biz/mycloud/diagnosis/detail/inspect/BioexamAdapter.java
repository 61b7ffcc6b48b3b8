/*
 * Fills one row of the inspection list for each lab test record, taking the test name from the
 * owning InspectFragment's dictionary.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.Bioexam;
import com.lanvavik.zero.common.entity.PatientCase;

import app.res.ViewIds;

import java.util.List;

class BioexamAdapter extends BaseLayoutAdapter<PatientCase.Bioexam> {

    final InspectFragment fragment;

    BioexamAdapter(InspectFragment fragment, Context c, LayoutHelper layoutHelper, int count, List<PatientCase.Bioexam> dataList, int layoutResId) {
        super(c, layoutHelper, count, dataList, layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.Bioexam bioexam, int position) {
        // A bioexamId of 0 shows "-". Any other id is looked up in the fragment's dicManager
        // bioexam map, and that entry, cast to Bioexam, supplies examName. Check date, results and
        // remarks are copied as they are.
        holder.setText(ViewIds.tv_bio_name, bioexam.bioexamId == 0 ? "-" : ((Bioexam) fragment.dicManager.getBioexamMap().get(bioexam.bioexamId)).examName)
                .setText(ViewIds.tv_time, bioexam.checkDate)
                .setText(ViewIds.tv_result, bioexam.projectResults)
                .setText(ViewIds.tv_remark, bioexam.remarks);
    }
}
