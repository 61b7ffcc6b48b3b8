/*
 * Adapter for the doctor tabs that marks one tab as selected. convert compares each row's adapter
 * position with selPosition to set its selected state. setSelectedPosition redraws every row so
 * the previous tab loses its highlight.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import android.support.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.summary.DoctorInfo;

import java.util.List;

public class RYDiaRecordDoctorAdapter extends BaseQuickAdapter<DoctorInfo, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab, the all-doctors entry added by RecordGroupMapper, is
     * highlighted before any tap.
     */
    private int selPosition = 0;

    public RYDiaRecordDoctorAdapter(@Nullable List<DoctorInfo> data) {
        super(LayoutIds.adapter_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorInfo item) {


        helper.setText(ViewIds.tv_title, item.name);
        if (helper.getAdapterPosition() == selPosition) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }

    public void setSelectedPosition (int position) {
        selPosition = position;
        notifyDataSetChanged();
    }
}
