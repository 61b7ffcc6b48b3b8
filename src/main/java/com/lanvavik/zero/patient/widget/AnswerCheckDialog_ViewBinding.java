/*
 * Wires an AnswerCheckDialog to its views. The constructor looks up the container, the OK button
 * and the cancel icon under a source view and stores them in the dialog's fields. It sends each
 * button's clicks to the dialog's handlers and keeps the clicked views, so unbind can later detach
 * those listeners and null every field.
 */
package com.lanvavik.zero.patient.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AnswerCheckDialog_ViewBinding implements Unbinder {
  private AnswerCheckDialog target;

  private View btnOkView;

  private View ivCancelView;

  @UiThread
  public AnswerCheckDialog_ViewBinding(AnswerCheckDialog target) {
    // With no source given, lookups run against the dialog window's decor view, so the window must
    // already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerCheckDialog_ViewBinding(final AnswerCheckDialog target, View source) {
    this.target = target;

    View view;
    // A lookup throws an exception, using the quoted description in its message, when the id is
    // absent or the view has another type.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onOkButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener drops repeat clicks that arrive while one is still being handled, so
    // a quick double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onCancelClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCheckDialog target = this.target;
    // A second unbind is refused rather than ignored; clearing the target reference on the first
    // call is what lets this check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.btnOk = null;
    target.ivCancel = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous click
    // handlers.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
