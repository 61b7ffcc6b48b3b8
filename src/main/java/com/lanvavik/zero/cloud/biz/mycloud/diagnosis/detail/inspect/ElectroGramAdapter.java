/*
 * Fills one row per electrophysiological record by copying the record's name, hint, result and
 * remarks into the row's text views.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import app.res.ViewIds;

import java.util.List;

class ElectroGramAdapter extends BaseLayoutAdapter<PatientCase.ElecTroGram> {

    final InspectFragment fragment;

    ElectroGramAdapter(InspectFragment fragment, Context c, LayoutHelper layoutHelper, int count, List<PatientCase.ElecTroGram> dataList, int layoutResId) {
        super(c, layoutHelper, count, dataList, layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.ElecTroGram elcn, int position) {
        // Values go in unchanged with no placeholder for missing fields, unlike the lab and
        // neurologic rows.
        holder.setText(ViewIds.tv_bio_name, elcn.etgName)
                .setText(ViewIds.tv_tip, elcn.patEleHint)
                .setText(ViewIds.tv_result, elcn.patEleResule)
                .setText(ViewIds.tv_remark, elcn.remarks);
    }
}
