/*
 * Tab adapter over plain strings with one selected entry. Each bound row is marked selected when
 * its adapter position equals selPosition. setSelectedPosition triggers a full redraw so only the
 * new position stays highlighted.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import android.support.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RYDiaRecordTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to the first entry.
     */
    private int selPosition = 0;

    public RYDiaRecordTitleAdapter(@Nullable List<String> data) {
        super(LayoutIds.adapter_record_item, data);
    }

    public void setSelectedPosition (int pos) {
        selPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(ViewIds.tv_title, item);
        if (helper.getAdapterPosition() == selPosition) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }
}
