/*
 * Hooks a CalendarDialog to its views. The cancel icon and the calendar go into the dialog's
 * fields. Clicks on the cancel icon and on the back-to-today text both go to the dialog's single
 * onClick, which tells them apart by view id. unbind reverses this once, nulling the fields and
 * detaching both listeners.
 */
package com.lanvavik.zero.patient.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarDialog_ViewBinding implements Unbinder {
  private CalendarDialog target;

  private View ivCancelView;

  private View tvBackTodayView;

  @UiThread
  public CalendarDialog_ViewBinding(CalendarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarDialog_ViewBinding(final CalendarDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mvcCalendar = Utils.findRequiredViewAsType(source, R.id.mvc_calendar, "field 'mvcCalendar'", MaterialCalendarView.class);
    // The back-to-today view is needed only for its click, so the dialog has no field for it. It
    // is kept here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_back_today, "method 'onClick'");
    tvBackTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDialog target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    // No listener was set on the calendar here, so only its field is cleared.
    target.mvcCalendar = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvBackTodayView.setOnClickListener(null);
    tvBackTodayView = null;
  }
}
