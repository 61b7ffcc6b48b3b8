/*
 * Binds AlarmActivity's three text views and sets a click listener object on the OK button,
 * keeping that button so unbind can detach it. It implements Unbinder directly with no base
 * binding, so unbind clears the fields and the listener itself and calls no super.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  private View view2131296439;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target, View source) {
    this.target = target;

    View view;
    target.tvTimeStandard = Utils.findRequiredViewAsType(source, R.id.tv_time_standard, "field 'tvTimeStandard'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClickListener'");
    view2131296439 = view;
    view.setOnClickListener(new AlarmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    // A second unbind throws because target is already cleared; @CallSuper asks any overriding
    // binding to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeStandard = null;
    target.tvTime = null;
    target.tvName = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
