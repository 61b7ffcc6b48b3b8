/*
 * Wires the container and both buttons of SexPickerDialog to their views by id, and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view, and each
 * lookup throws if the id is missing or the view has another type.
 */
package com.lanvavik.zero.patient.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SexPickerDialog_ViewBinding implements Unbinder {
  private SexPickerDialog target;

  @UiThread
  public SexPickerDialog_ViewBinding(SexPickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexPickerDialog_ViewBinding(SexPickerDialog target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SexPickerDialog target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.btnBack = null;
    target.btnNext = null;
  }
}
