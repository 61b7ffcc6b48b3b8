/*
 * Extends the base toolbar binding with the done button: the base constructor binds first, and
 * btn_done then gets a FinishClickListener.
 */
package com.lanvavik.zero.patient.biz.certification;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanvavik.zero.patient.activity.BaseToolbarActivity_ViewBinding;
import com.netease.nim.uikit.R;

public class CertificationFinishActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CertificationFinishActivity target;

  private View finishView;

  @UiThread
  public CertificationFinishActivity_ViewBinding(final CertificationFinishActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Only a method is bound to this view, so it is kept solely for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new FinishClickListener(this, target));
  }

  /**
   * The done listener is detached before super.unbind runs, and clearing target first makes a
   * repeated call throw.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    finishView.setOnClickListener(null);
    finishView = null;
    super.unbind();
  }
}
