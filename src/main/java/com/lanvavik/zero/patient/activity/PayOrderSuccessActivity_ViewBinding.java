/*
 * Binds the pay-success screen's views onto the activity after the base toolbar bindings. It looks
 * up the description text and the OK button, wires a debounced click on the button to
 * onPaySuccessClick, and keeps the button so unbind can detach that listener. unbind may run only
 * once: it clears the activity's fields, removes the listener and then lets the base class clear
 * its own bindings.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class PayOrderSuccessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PayOrderSuccessActivity target;

  private View view2131296439;

  @UiThread
  public PayOrderSuccessActivity_ViewBinding(PayOrderSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_desc, "field 'tvPayDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onPaySuccessClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaySuccessClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayOrderSuccessActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayDesc = null;
    target.btnOk = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;

    super.unbind();
  }
}
