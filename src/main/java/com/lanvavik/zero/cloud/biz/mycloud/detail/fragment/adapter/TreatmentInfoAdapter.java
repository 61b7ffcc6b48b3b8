/*
 * Shows one block of diagnosis details for a single disease-info record held from construction.
 * The diagnosis mode is labelled through the "diagMode" group. The fields getDisFac and getDisFac0
 * are both labelled through the "getDisFac" group.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.b.f_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientDiseaseInfo;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.util.DictionaryManager;

import app.res.LayoutIds;
import app.res.ViewIds;

public class TreatmentInfoAdapter extends BaseLayoutAdapter{

    private final CloudPatientDiseaseInfo diseaseInfo;
    private DictionaryManager manager = DictionaryManager.getInstance();

    public TreatmentInfoAdapter(Context context, CloudPatientDiseaseInfo diseaseInfo, int viewType) {
        // Passes 1 instead of a data list and keeps the record in a field, because
        // onBindViewHolder reads it from there rather than receiving an item.
        super(context,new f_2(),LayoutIds.c_layout_cloud_treatment_info,1,viewType);
        this.diseaseInfo = diseaseInfo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setText(ViewIds.tv_diagMode,manager.getTypeName("diagMode",diseaseInfo.diagMode));
        holder.setText(ViewIds.tv_way1,manager.getTypeName("getDisFac",diseaseInfo.getDisFac));
        holder.setText(ViewIds.tv_way2,manager.getTypeName("getDisFac",diseaseInfo.getDisFac0));
    }
}
