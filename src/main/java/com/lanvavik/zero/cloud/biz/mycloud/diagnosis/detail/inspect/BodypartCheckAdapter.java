/*
 * Fills one row per body-part check with a fixed inspection label, the result text and the time it
 * arose.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import app.res.StringIds;
import app.res.ViewIds;

import java.util.List;

class BodypartCheckAdapter extends BaseLayoutAdapter<PatientCase.BodypartCheck> {

    final InspectFragment fragment;

    BodypartCheckAdapter(InspectFragment fragment, Context c, LayoutHelper layoutHelper, int count, List<PatientCase.BodypartCheck> dataList, int layoutResId) {
        super(c, layoutHelper, count, dataList, layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.BodypartCheck bodypartCheck, int position) {
        // The name column is always the site-inspection label. A null spephysicalResult shows the
        // c_all_normal string from the fragment's mContext instead of leaving the result blank.
        holder.setText(ViewIds.tv_name, fragment.getString(StringIds.c_site_inspection))
                .setText(ViewIds.tv_result, bodypartCheck.spephysicalResult == null ? fragment.mContext.getString(StringIds.c_all_normal) : bodypartCheck.spephysicalResult)
                .setText(ViewIds.tv_time, bodypartCheck.ariseTime);
    }
}
