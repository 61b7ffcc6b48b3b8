/*
 * Binds the success screen's description, validity text and OK button, sending clicks to the
 * no-argument onClick(). The constructor and unbind() are paired: each view reference set in the
 * constructor is cleared in unbind().
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SpoonActivationSuccessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SpoonActivationSuccessActivity target;

  private View view2131296439;

  @UiThread
  public SpoonActivationSuccessActivity_ViewBinding(final SpoonActivationSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // One lookup serves both the btnOk field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    // castView checks that the view is a Button and throws if it is not, so a change in the layout
    // fails fast.
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SpoonActivationSuccessActivity target = this.target;
    // unbind() may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValidity = null;
    target.tvDesc = null;
    target.btnOk = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;

    super.unbind();
  }
}
