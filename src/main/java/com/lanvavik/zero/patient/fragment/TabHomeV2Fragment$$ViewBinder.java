/*
 * Connects TabHomeV2Fragment's annotated fields and its click handler to the views of an inflated
 * layout, and clears those fields again. bind looks up each id in source through the finder, casts
 * the view to the field's type and stores it on target. The two clickable ids route their clicks
 * to target.onViewClickListener. unbind nulls every field that bind set, so the fragment holds no
 * views once its view is torn down.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.common.widget.SegmentedGroup;
import com.lanvavik.zero.patient.R;

/**
 * The type bound lets this binder serve TabHomeV2Fragment or any subclass, since it only touches
 * fields and the handler declared in TabHomeV2Fragment.
 */
public class TabHomeV2Fragment$$ViewBinder<T extends TabHomeV2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails at once with the quoted
    // description when an id is missing from source, so a layout without any of these ids stops
    // binding rather than leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.rc_data, "field 'chartView'");
    // castView checks the found view against the field's type and reports the same description on
    // a mismatch, for example a layout whose rc_data is not a RecyclerView.
    target.chartView = (RecyclerView) finder.castView(view, R.id.rc_data, "field 'chartView'");
    view = finder.findRequiredView(source, R.id.rc_special_data, "field 'specialChartView'");
    target.specialChartView = (RecyclerView) finder.castView(view, R.id.rc_special_data, "field 'specialChartView'");
    view = finder.findRequiredView(source, R.id.segment_type_tremor, "field 'segmentTypeTremor'");
    target.segmentTypeTremor = (RadioButton) finder.castView(view, R.id.segment_type_tremor, "field 'segmentTypeTremor'");
    view = finder.findRequiredView(source, R.id.segment_type_slow, "field 'segmentTypeSlow'");
    target.segmentTypeSlow = (RadioButton) finder.castView(view, R.id.segment_type_slow, "field 'segmentTypeSlow'");
    view = finder.findRequiredView(source, R.id.segment_data_type, "field 'segmentDataType'");
    target.segmentDataType = (SegmentedGroup) finder.castView(view, R.id.segment_data_type, "field 'segmentDataType'");
    view = finder.findRequiredView(source, R.id.chart_grid, "field 'chartGrid'");
    target.chartGrid = (LinearLayout) finder.castView(view, R.id.chart_grid, "field 'chartGrid'");
    view = finder.findRequiredView(source, R.id.rl_slow_desc, "field 'rlSlowDesc'");
    target.rlSlowDesc = (RelativeLayout) finder.castView(view, R.id.rl_slow_desc, "field 'rlSlowDesc'");
    view = finder.findRequiredView(source, R.id.tv_wrong, "field 'tvWrong'");
    target.tvWrong = (TextView) finder.castView(view, R.id.tv_wrong, "field 'tvWrong'");
    // cv_wrong is both a field and a click source, so its description names both, and the same
    // view object receives the listener right after the field is set.
    view = finder.findRequiredView(source, R.id.cv_wrong, "field 'cvWrong' and method 'onViewClickListener'");
    target.cvWrong = (CardView) finder.castView(view, R.id.cv_wrong, "field 'cvWrong'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // re-enabled, so a fast double tap reaches onViewClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickListener(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sticky_title, "field 'tvStickyTitle'");
    target.tvStickyTitle = (TextView) finder.castView(view, R.id.tv_sticky_title, "field 'tvStickyTitle'");
    view = finder.findRequiredView(source, R.id.ll_horizontal_1, "field 'llHorizontal1'");
    target.llHorizontal1 = (LinearLayout) finder.castView(view, R.id.ll_horizontal_1, "field 'llHorizontal1'");
    view = finder.findRequiredView(source, R.id.ll_vertical_1, "field 'llVertical1'");
    target.llVertical1 = (LinearLayout) finder.castView(view, R.id.ll_vertical_1, "field 'llVertical1'");
    view = finder.findRequiredView(source, R.id.tv_color, "field 'tvColor'");
    target.tvColor = (TextView) finder.castView(view, R.id.tv_color, "field 'tvColor'");
    view = finder.findRequiredView(source, R.id.sl_refresh, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.sl_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_direct_text, "field 'tvTips'");
    target.tvTips = (TextView) finder.castView(view, R.id.tv_direct_text, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_level_0, "field 'tvLevel0'");
    target.tvLevel0 = (TextView) finder.castView(view, R.id.tv_level_0, "field 'tvLevel0'");
    view = finder.findRequiredView(source, R.id.tv_level_1, "field 'tvLevel1'");
    target.tvLevel1 = (TextView) finder.castView(view, R.id.tv_level_1, "field 'tvLevel1'");
    view = finder.findRequiredView(source, R.id.tv_level_2, "field 'tvLevel2'");
    target.tvLevel2 = (TextView) finder.castView(view, R.id.tv_level_2, "field 'tvLevel2'");
    view = finder.findRequiredView(source, R.id.tv_level_3, "field 'tvLevel3'");
    target.tvLevel3 = (TextView) finder.castView(view, R.id.tv_level_3, "field 'tvLevel3'");
    // tv_spoon_test_show has a click handler but no field, so it is looked up without being
    // stored, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_spoon_test_show, "method 'onViewClickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, in the same order. The click listeners that
    // bind set stay on their views.
    target.chartView = null;
    target.specialChartView = null;
    target.segmentTypeTremor = null;
    target.segmentTypeSlow = null;
    target.segmentDataType = null;
    target.chartGrid = null;
    target.rlSlowDesc = null;
    target.tvWrong = null;
    target.cvWrong = null;
    target.tvStickyTitle = null;
    target.llHorizontal1 = null;
    target.llVertical1 = null;
    target.tvColor = null;
    target.refreshLayout = null;
    target.tvTips = null;
    target.tvLevel0 = null;
    target.tvLevel1 = null;
    target.tvLevel2 = null;
    target.tvLevel3 = null;
  }
}
