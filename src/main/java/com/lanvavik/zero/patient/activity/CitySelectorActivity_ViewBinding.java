/*
 * Binds CitySelectorActivity's two recycler views and attaches debouncing click listeners to both
 * toolbar buttons. Both button views are kept so that unbind can detach their listeners after
 * nulling the fields. unbind runs only once and then clears the parent binding.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CitySelectorActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CitySelectorActivity target;

  private View toolbarLeftView;

  private View toolbarRightView;

  @UiThread
  public CitySelectorActivity_ViewBinding(CitySelectorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    // Each toolbar view is stored in its own field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftView = view;
    view.setOnClickListener(new CitySelectorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    toolbarRightView = view;
    view.setOnClickListener(new CitySelectorBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    CitySelectorActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    super.unbind();
  }
}
