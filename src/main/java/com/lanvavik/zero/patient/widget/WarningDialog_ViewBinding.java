/*
 * Binds WarningDialog's container, OK button and cancel icon fields, and routes clicks on the
 * button and icon to onOkButtonClick and onCancelClick. The two view fields keep the clickable
 * views so that unbind can detach their listeners after clearing the dialog's fields.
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

public class WarningDialog_ViewBinding implements Unbinder {
  private WarningDialog target;

  private View view2131296439;

  private View view2131296735;

  @UiThread
  public WarningDialog_ViewBinding(WarningDialog target) {
    // Searches the window's decor view, so the dialog's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningDialog_ViewBinding(final WarningDialog target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The button is looked up once and used both for the field cast and for the click listener.
    // castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onOkButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onCancelClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningDialog target = this.target;
    // A local copy lets the dialog's fields still be cleared after this.target is nulled. A
    // repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.btnOk = null;
    target.ivCancel = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
  }
}
