/*
 * Fills one past-visit row per record with its onset time, hospital name, remarks and chief
 * complaint. The values are copied straight from the record, with no dictionary lookups or
 * visibility changes.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.b.f_2;
import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientHistory;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.util.DimenUtil;

import java.util.List;

import app.res.LayoutIds;
import app.res.ViewIds;

public class MedicineRecordAdapter extends BaseLayoutAdapter<CloudPatientHistory> {

    public MedicineRecordAdapter(Context context, List<CloudPatientHistory> data, int viewType) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_medicine_record, data, viewType);
    }

    /**
     * Static so it can be called while the super constructor's arguments are built. The f_2 gets d
     * set to 10 dp in pixels.
     */
    private static c_2 createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dpToPx(10));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientHistory item, int position) {
       // Every field is set on each bind, so a recycled holder never keeps text from an earlier
       // record.
       helper.setText(ViewIds.tv_ariseTime,item.ariseTime)
             .setText(ViewIds.tv_hospital_name,item.hospName)
             .setText(ViewIds.tv_remark,item.remarks)
             .setText(ViewIds.tv_chiefComplaint,item.chiefComplaint);
    }
}
