/*
 * Binds SpoonActiveDialog's container, action button and close icon to their views, and routes
 * taps on the button and icon to onOkButtonClick and onCancelClick. The button and icon views are
 * kept in their own fields so that unbind can remove their click listeners after nulling the
 * dialog's fields. unbind may run only once.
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

public class SpoonActiveDialog_ViewBinding implements Unbinder {
  private SpoonActiveDialog target;

  private View btnOkView;
  private View ivCancelView;

  @UiThread
  public SpoonActiveDialog_ViewBinding(SpoonActiveDialog target) {
    // Uses the dialog window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpoonActiveDialog_ViewBinding(final SpoonActiveDialog target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onOkButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener drops further taps on any view bound this way until a posted
    // runnable re-enables clicks, so a double tap does not run onOkButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onCancelClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpoonActiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.btnOk = null;
    target.ivCancel = null;

    // Removing the listeners means the views no longer hold references back to the dialog through
    // them.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
