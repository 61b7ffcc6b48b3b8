/*
 * Connects SetupWelcomeActivity's two fields and its start-button click to views found under a
 * source view, and undoes that in unbind. The constructor fails if either id is missing or has the
 * wrong view type, and it attaches a StartClickListener to the start view. unbind may run once,
 * and a second call throws.
 */
package com.lanvavik.zero.patient.biz.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class SetupWelcomeActivity_ViewBinding implements Unbinder {
  private SetupWelcomeActivity target;

  private View tvStartView;

  @UiThread
  public SetupWelcomeActivity_ViewBinding(final SetupWelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onStartClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new StartClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetupWelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields means any later unbind call hits the
    // IllegalStateException above.
    this.target = null;

    target.ivIndicator = null;
    target.tvStart = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
