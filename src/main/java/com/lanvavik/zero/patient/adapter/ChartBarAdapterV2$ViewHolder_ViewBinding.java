/*
 * Binds a chart row holder's view fields from an inflated row view and clears them again. The
 * constructor looks up each id under the given source view and stores the result on the holder.
 * The two time labels are required, while the remaining views are optional because different row
 * layouts carry different subsets of them. unbind nulls every field set here and can run only once
 * per binding.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ChartBarAdapterV2$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; unbind sets this to null so that a second call can be detected.
     */
    private ChartBarAdapterV2.ViewHolder target;

    @UiThread
    public ChartBarAdapterV2$ViewHolder_ViewBinding(ChartBarAdapterV2.ViewHolder target, View source) {
        this.target = target;
        // Required lookups throw if the id is absent or the view has another type, so every row
        // layout must contain both time labels.
        target.tvTime1 = Utils.findRequiredViewAsType(
            source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(
            source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
        // Optional lookups leave the field null when the layout lacks the id, which is why the
        // adapter null-checks these before use.
        target.ivDrug1 = Utils.findOptionalViewAsType(
            source, R.id.iv_drug_1, "field 'ivDrug1'", ImageView.class);
        target.ivDrug2 = Utils.findOptionalViewAsType(
            source, R.id.iv_drug_2, "field 'ivDrug2'", ImageView.class);
        target.flDrug = Utils.findOptionalViewAsType(
            source, R.id.fl_drug, "field 'flDrug'", FrameLayout.class);
        target.flWrong = Utils.findOptionalViewAsType(
            source, R.id.fl_wrong, "field 'flWrong'", FrameLayout.class);
        target.tvData1 = Utils.findOptionalViewAsType(
            source, R.id.tv_data_1, "field 'tvData1'", TextView.class);
        target.tvData2 = Utils.findOptionalViewAsType(
            source, R.id.tv_data_2, "field 'tvData2'", TextView.class);
        target.tvRaiseData1 = Utils.findOptionalViewAsType(
            source, R.id.tv_raise_data_1, "field 'tvRaiseData1'", TextView.class);
        target.tvVerticalData1 = Utils.findOptionalViewAsType(
            source, R.id.tv_vertical_data_1, "field 'tvVerticalData1'", TextView.class);
        target.tvRaiseData2 = Utils.findOptionalViewAsType(
            source, R.id.tv_raise_data_2, "field 'tvRaiseData2'", TextView.class);
        target.tvVerticalData2 = Utils.findOptionalViewAsType(
            source, R.id.tv_vertical_data_2, "field 'tvVerticalData2'", TextView.class);
        // Plain findViewById returns null when the id is absent, so top and bottom behave as
        // optional views too.
        target.top = source.findViewById(R.id.view_top);
        target.bottom = source.findViewById(R.id.view_bottom);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartBarAdapterV2.ViewHolder target = this.target;
        // A second unbind fails fast instead of silently clearing the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime1 = null;
        target.tvTime2 = null;
        target.ivDrug1 = null;
        target.ivDrug2 = null;
        target.flDrug = null;
        target.flWrong = null;
        target.tvData1 = null;
        target.tvData2 = null;
        target.tvRaiseData1 = null;
        target.tvVerticalData1 = null;
        target.tvRaiseData2 = null;
        target.tvVerticalData2 = null;
        target.top = null;
        target.bottom = null;
    }
}
