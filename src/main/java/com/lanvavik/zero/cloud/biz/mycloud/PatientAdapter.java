/*
 * Adapter for patient rows that uses one item layout; convert fills each row from a CloudPatient.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.lanvavik.zero.cloud.entity.CloudPatient;

public class PatientAdapter extends BaseQuickAdapter<CloudPatient, BaseViewHolder> {
    
    public PatientAdapter() {
        super(LayoutIds.c_adapter_my_cloud_patient_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudPatient item) {
        // A sex value of 0 selects the man icon and its label, and any other value selects the
        // woman icon and label. Age gets a unit suffix.
        helper.setText(ViewIds.tv_name, item.name)
                .setImageResource(ViewIds.iv_patient_avatar, item.sex == 0 ? DrawableIds.patient_icon_man : DrawableIds.patient_icon_woman)
                .setText(ViewIds.tv_sex, item.sex == 0 ? "男" : "女")
                .setText(ViewIds.tv_age, item.age + "岁")
                .setText(ViewIds.tv_address, item.birthPlace)
                .setText(ViewIds.tv_time, item.createDate);
    }
}
