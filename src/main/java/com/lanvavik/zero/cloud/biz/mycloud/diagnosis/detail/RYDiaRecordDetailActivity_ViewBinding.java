/*
 * Looks up the activity's views in source and assigns them to its fields, wiring the left toolbar
 * button to a debounced back handler; unbind reverses this.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class RYDiaRecordDetailActivity_ViewBinding implements Unbinder {
  private RYDiaRecordDetailActivity target;

  private View view2131427814;

  @UiThread
  public RYDiaRecordDetailActivity_ViewBinding(RYDiaRecordDetailActivity
      target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the view is absent, so rc_title, toolbar_left and
    // toolbar_right must exist in the layout; container and toolbarTitle may come back null.
    target.rcTitle = Utils.findRequiredViewAsType(source, ViewIds.rc_title, "field 'rcTitle'", RecyclerView.class);
    target.container = Utils.findOptionalViewAsType(source, ViewIds.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, ViewIds.toolbar_left, "method 'onBackButtonClick'");
    target.toolbarLeft = Utils.castView(view, ViewIds.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    // Kept so unbind can clear the listener on the same view.
    view2131427814 = view;
    view.setOnClickListener(new BackButtonClickListener(this, target));
    target.toolbarTitle = Utils.findOptionalViewAsType(source, ViewIds.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, ViewIds.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RYDiaRecordDetailActivity target = this.target;
    // A second unbind call fails here, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTitle = null;
    target.container = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    // Removing the listener drops its references to this binding and the activity.
    view2131427814.setOnClickListener(null);
    view2131427814 = null;
  }
}
