/*
 * ButterKnife view binding for HistoryDataActivity. The constructor looks up each annotated view
 * in the source hierarchy, assigns it to the activity's field, and attaches
 * HistoryBackClickListener to toolbar_left so clicks reach onBack. unbind reverses this by nulling
 * every field and removing that click listener, and it may run only once per binding. The
 * superclass constructor runs before these lookups, and the superclass unbind runs after this
 * class has cleared its own fields.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.SegmentedGroup;
import com.netease.nim.uikit.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class HistoryDataActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private HistoryDataActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View view2131297448;

  @UiThread
  public HistoryDataActivity_ViewBinding(final HistoryDataActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the view is missing or of
    // another type, so a layout mismatch surfaces at bind time.
    target.mvcCalendar = Utils.findRequiredViewAsType(source, R.id.mvc_calendar, "field 'mvcCalendar'", MaterialCalendarView.class);
    target.segmentTypeTremor = Utils.findRequiredViewAsType(source, R.id.segment_type_tremor, "field 'segmentTypeTremor'", RadioButton.class);
    target.segmentTypeSlow = Utils.findRequiredViewAsType(source, R.id.segment_type_slow, "field 'segmentTypeSlow'", RadioButton.class);
    target.segmentDataType = Utils.findRequiredViewAsType(source, R.id.segment_data_type, "field 'segmentDataType'", SegmentedGroup.class);
    target.segmentAction1 = Utils.findRequiredViewAsType(source, R.id.segment_action_1, "field 'segmentAction1'", RadioButton.class);
    target.segmentAction2 = Utils.findRequiredViewAsType(source, R.id.segment_action_2, "field 'segmentAction2'", RadioButton.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'segmentedGroup'", SegmentedGroup.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", RecyclerView.class);

    view2131297448 = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    view2131297448.setOnClickListener(new HistoryBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    HistoryDataActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvcCalendar = null;
    target.segmentTypeTremor = null;
    target.segmentTypeSlow = null;
    target.segmentDataType = null;
    target.segmentAction1 = null;
    target.segmentAction2 = null;
    target.segmentedGroup = null;
    target.tvDate = null;
    target.tvTips = null;
    target.rcData = null;

    // The listener, which holds the activity, is removed before the view reference is dropped, so
    // the view no longer points back to the activity.
    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
