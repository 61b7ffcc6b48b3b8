/*
 * Shows a section header with a title and a record count, both fixed at construction.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.b.f_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;

import app.res.LayoutIds;
import app.res.ViewIds;

public class TitleAdapter extends BaseLayoutAdapter {

    private String title;
    private int count;

    public TitleAdapter(Context context, String title ,int count,int viewType) {
        // Passes 1 where the list adapters pass their data, and overrides onBindViewHolder
        // directly instead of bindItem.
        super(context, new f_2(), LayoutIds.c_adapter_title, 1,viewType);
        this.title = title;
        this.count = count;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The count gets "条" appended, so a count of 3 shows "3条".
        holder.setText(ViewIds.tv_title, title).
                setText(ViewIds.tv_count, count + "条");
    }
}
