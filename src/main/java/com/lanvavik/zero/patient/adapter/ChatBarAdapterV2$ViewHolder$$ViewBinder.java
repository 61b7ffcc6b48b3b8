package com.lanvavik.zero.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvavik.zero.patient.R;

/**
 * Fills the ViewHolder fields from a row view. ButterKnife.bind in the ViewHolder constructor runs
 * it.
 */
public class ChatBarAdapterV2$ViewHolder$$ViewBinder<T extends ChatBarAdapterV2.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Required field for layout 'tvTime1'.
        view = (View) finder.findRequiredView(source, R.id.tv_time_1, "field 'tvTime1'");
        target.tvTime1 = finder.castView(view, R.id.tv_time_1, "field 'tvTime1'");

        // Required field for layout 'tvTime2'.
        view = (View) finder.findRequiredView(source, R.id.tv_time_2, "field 'tvTime2'");
        target.tvTime2 = finder.castView(view, R.id.tv_time_2, "field 'tvTime2'");

        // Optional field for layout 'ivDrug1'.
        view = finder.findOptionalView(source, R.id.iv_drug_1, null);
        target.ivDrug1 = finder.castView(view, R.id.iv_drug_1, "field 'ivDrug1'");

        // Optional field for layout 'ivDrug2'.
        view = finder.findOptionalView(source, R.id.iv_drug_2, null);
        target.ivDrug2 = finder.castView(view, R.id.iv_drug_2, "field 'ivDrug2'");

        // Optional field for layout 'flDrug'.
        view = finder.findOptionalView(source, R.id.fl_drug, null);
        target.flDrug = finder.castView(view, R.id.fl_drug, "field 'flDrug'");

        // Optional field for layout 'flWrong'.
        view = finder.findOptionalView(source, R.id.fl_wrong, null);
        target.flWrong = finder.castView(view, R.id.fl_wrong, "field 'flWrong'");

        // Optional field for layout 'tvData1'.
        view = finder.findOptionalView(source, R.id.tv_data_1, null);
        target.tvData1 = finder.castView(view, R.id.tv_data_1, "field 'tvData1'");

        // Optional field for layout 'tvData2'.
        view = finder.findOptionalView(source, R.id.tv_data_2, null);
        target.tvData2 = finder.castView(view, R.id.tv_data_2, "field 'tvData2'");

        // Optional field for layout 'tvRaiseData1'.
        view = finder.findOptionalView(source, R.id.tv_raise_data_1, null);
        target.tvRaiseData1 = finder.castView(view, R.id.tv_raise_data_1, "field 'tvRaiseData1'");

        // Optional field for layout 'tvVerticalData1'.
        view = finder.findOptionalView(source, R.id.tv_vertical_data_1, null);
        target.tvVerticalData1 =
                finder.castView(view, R.id.tv_vertical_data_1, "field 'tvVerticalData1'");

        // Optional field for layout 'tvRaiseData2'.
        view = finder.findOptionalView(source, R.id.tv_raise_data_2, null);
        target.tvRaiseData2 = finder.castView(view, R.id.tv_raise_data_2, "field 'tvRaiseData2'");

        // Optional field for layout 'tvVerticalData2'.
        view = finder.findOptionalView(source, R.id.tv_vertical_data_2, null);
        target.tvVerticalData2 =
                finder.castView(view, R.id.tv_vertical_data_2, "field 'tvVerticalData2'");

        // Optional field for layout 'top'.
        view = finder.findOptionalView(source, R.id.view_top, null);
        // top and bottom are typed as View, so they need no cast.
        target.top = view;

        // Optional field for layout 'bottom'.
        view = finder.findOptionalView(source, R.id.view_bottom, null);
        target.bottom = view;

    }

    /**
     * Clears every bound field so the holder no longer keeps references to the row's views.
     */
    @Override public void unbind(T target) {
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
