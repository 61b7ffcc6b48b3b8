/*
 * Fills one row per vital sign record with check time, breathing, temperature and pulse, and turns
 * the numeric rhythm into one of two labels.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.PatientCase;

import app.res.ViewIds;

import java.util.List;

class VitalSignAdapter extends BaseLayoutAdapter<PatientCase.VitalSign> {


    final InspectFragment fragment;

    VitalSignAdapter(InspectFragment fragment, Context c, LayoutHelper layoutHelper, int count, List<PatientCase.VitalSign> list, int layoutResId) {
        super(c, layoutHelper, count, list, layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, PatientCase.VitalSign vs, int position) {
        // These four values are copied as they are.
        holder.setText(ViewIds.tv_time, vs.checkTime)
                .setText(ViewIds.tv_breath, vs.breathing)
                .setText(ViewIds.tv_temp, vs.temperature)
                .setText(ViewIds.tv_pulse, vs.pulse);
        // Only rhythm 1 ("齐") and 0 ("不齐") set tv_heart. A null or any other value leaves the
        // view empty.
        holder.setText(ViewIds.tv_heart, "");
        // tv_heart is cleared first because holders are reused for other rows, so a row with no
        // usable rhythm would otherwise keep an earlier row's label. The null check must also come
        // before the comparisons, since comparing rhythm with 1 unboxes it.
        if (vs.rhythm != null) {
            if (vs.rhythm == 1) {
                holder.setText(ViewIds.tv_heart, "齐");
            } else if (vs.rhythm == 0) {
                holder.setText(ViewIds.tv_heart, "不齐");
            }
        }
    }
}
