/*
 * Binds the failure screen's tip text and routes clicks on its OK button to
 * onViewClickListener(View), undoing both in unbind(). The base binding handles the toolbar first.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SpoonActivationFailureActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SpoonActivationFailureActivity target;

  /**
   * Keeps the OK button so unbind() can detach its listener.
   */
  private View view2131296439;

  @UiThread
  public SpoonActivationFailureActivity_ViewBinding(final SpoonActivationFailureActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // Throws during binding if the layout has no btn_ok view.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClickListener'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpoonActivationFailureActivity target = this.target;
    // Blocks a second unbind() on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;

    // Detaching the listener stops later clicks from reaching the finished activity.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;

    super.unbind();
  }
}
