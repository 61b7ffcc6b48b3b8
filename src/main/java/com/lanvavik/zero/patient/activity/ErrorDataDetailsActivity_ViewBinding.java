/*
 * Binds ErrorDataDetailsActivity's list field and wires the toolbar back button to its onBack
 * method through ErrorDataDetailsBackListener; unbind reverses both.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ErrorDataDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ErrorDataDetailsActivity target;

  private View viewToolbarLeft;

  @UiThread
  public ErrorDataDetailsActivity_ViewBinding(final ErrorDataDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The toolbar back view is looked up only to attach the click handler, so no activity field
    // receives it.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    viewToolbarLeft = view;
    view.setOnClickListener(new ErrorDataDetailsBackListener(this, target));
  }

  @Override
  public void unbind() {
    ErrorDataDetailsActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.rvData = null;

    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;

    super.unbind();
  }
}
