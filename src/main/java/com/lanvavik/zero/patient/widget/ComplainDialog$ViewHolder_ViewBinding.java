/*
 * Finds the complaint EditText by id for a ComplainDialog.ViewHolder when constructed and sets
 * that field to null on unbind. A second unbind throws IllegalStateException, because target is
 * cleared on the first one.
 */
package com.lanvavik.zero.patient.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ComplainDialog$ViewHolder_ViewBinding implements Unbinder {
  private ComplainDialog.ViewHolder target;

  @UiThread
  public ComplainDialog$ViewHolder_ViewBinding(ComplainDialog.ViewHolder target, View source) {
    this.target = target;

    // Throws if source has no et_complain view or that view is not an EditText.
    target.etComplain = Utils.findRequiredViewAsType(source, R.id.et_complain, "field 'etComplain'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComplain = null;
  }
}
