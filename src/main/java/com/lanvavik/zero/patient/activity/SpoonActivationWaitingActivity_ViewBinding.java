/*
 * Binds the waiting screen's countdown text view into the activity; it has no click handlers.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SpoonActivationWaitingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SpoonActivationWaitingActivity target;

  /**
   * Throws at bind time if the layout has no tv_time TextView.
   */
  @UiThread
  public SpoonActivationWaitingActivity_ViewBinding(SpoonActivationWaitingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SpoonActivationWaitingActivity target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    super.unbind();
  }
}
