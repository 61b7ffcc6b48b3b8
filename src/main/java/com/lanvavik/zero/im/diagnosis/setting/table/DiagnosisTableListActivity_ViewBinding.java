/*
 * Connects the list activity's title and list fields to its layout and routes back-button clicks
 * to onClick. The constructor assigns both fields and keeps the back view so that unbind can
 * detach its listener. unbind clears the fields and may be called only once, since a second call
 * finds target already null and throws.
 */
package com.lanvavik.zero.im.diagnosis.setting.table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.im.module.ViewId;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiagnosisTableListActivity_ViewBinding implements Unbinder {
  private DiagnosisTableListActivity target;

  private View toolbarLeftView;

  @UiThread
  public DiagnosisTableListActivity_ViewBinding(DiagnosisTableListActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks the view or the view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, ViewId.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, ViewId.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewId.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DiagnosisTableLeftClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisTableListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.list = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
