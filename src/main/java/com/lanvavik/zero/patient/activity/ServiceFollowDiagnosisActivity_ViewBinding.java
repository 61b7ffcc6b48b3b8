/*
 * Butterknife binding for ServiceFollowDiagnosisActivity. The constructor lets the superclass bind
 * first, then looks up both toolbar buttons in the source view, keeps each one and gives it its
 * own click listener. unbind detaches those listeners and drops every reference before the
 * superclass unbind runs.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ServiceFollowDiagnosisActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

  private ServiceFollowDiagnosisActivity target;

  private View viewToolbarLeft;
  private View viewToolbarRight;

  @UiThread
  public ServiceFollowDiagnosisActivity_ViewBinding(ServiceFollowDiagnosisActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails with this description if the layout lacks the id, so both toolbar
    // buttons must exist in the layout.
    View view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'backPressed'");
    viewToolbarLeft = view;
    view.setOnClickListener(new ServiceFollowDiagnosisBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'backPressed'");
    viewToolbarRight = view;
    view.setOnClickListener(new ServiceFollowBackListener(this, target));
  }

  @Override
  public void unbind() {
    // The first unbind clears target, so a second call fails fast here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;

    super.unbind();
  }
}
