/*
 * Connects DaySelectActivity's fields to views in its inflated layout and routes title-bar clicks
 * and custom checkbox changes to the activity's handlers. The constructor looks up each required
 * view, assigns the activity fields, and keeps the three views that received listeners. unbind
 * reverses this by clearing the fields and detaching those listeners, and it can run only once.
 */
package com.lanvavik.zero.im.diagnosis.setting.day;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.im.module.ViewId;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DaySelectActivity_ViewBinding implements Unbinder {
  private DaySelectActivity target;

  private View toolbarRightView;
  private View cbCustomView;
  private View toolbarLeftView;

  @UiThread
  public DaySelectActivity_ViewBinding(DaySelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field or method when the layout lacks the view or
    // the view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, ViewId.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, ViewId.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, ViewId.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // Both title-bar listeners call the same onClick, which tells the two buttons apart by view
    // id.
    view.setOnClickListener(new ToolbarRightClickListener(this, target));
    target.list = Utils.findRequiredViewAsType(source, ViewId.list, "field 'list'", RecyclerView.class);
    target.etDay = Utils.findRequiredViewAsType(source, ViewId.et_day, "field 'etDay'", EditText.class);
    view = Utils.findRequiredView(source, ViewId.cb_custom, "field 'cbCustom' and method 'onCustomCheckedChanged'");
    target.cbCustom = Utils.castView(view, ViewId.cb_custom, "field 'cbCustom'", CheckBox.class);
    // Kept so that unbind can remove the checked-change listener.
    cbCustomView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CustomCheckedChangeListener(this, target));
    view = Utils.findRequiredView(source, ViewId.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new ToolbarLeftClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DaySelectActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.list = null;
    target.etDay = null;
    target.cbCustom = null;

    // Detaching the listeners stops the views from holding references to the activity after
    // unbinding.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    ((CompoundButton) cbCustomView).setOnCheckedChangeListener(null);
    cbCustomView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
