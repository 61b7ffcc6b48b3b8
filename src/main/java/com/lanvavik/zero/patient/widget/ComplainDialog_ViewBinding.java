/*
 * Wires a ComplainDialog to its container and two buttons. It stores them in the dialog's fields
 * and attaches debouncing click listeners that call onOkButtonClick and onCancelClick. The button
 * views are kept in fields so unbind can remove those listeners. unbind then nulls the dialog's
 * fields and may succeed only once.
 */
package com.lanvavik.zero.patient.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ComplainDialog_ViewBinding implements Unbinder {
  private ComplainDialog target;

  private View view2131296437;
  private View view2131296411;

  @UiThread
  public ComplainDialog_ViewBinding(ComplainDialog target) {
    // Uses the window's decor view as the search root, which requires the dialog's content to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainDialog_ViewBinding(final ComplainDialog target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    View view;
    // One lookup feeds both the btnOk field and the click listener; it throws if btn_next is
    // missing or is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnOk' and method 'onOkButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_next, "field 'btnOk'", Button.class);
    view2131296437 = view;
    // Repeated taps that arrive before the debounce resets produce a single onOkButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnCancel' and method 'onCancelClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_back, "field 'btnCancel'", Button.class);
    view2131296411 = view;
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
    ComplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.btnOk = null;
    target.btnCancel = null;

    // Detaching the listeners releases their captured reference to the dialog along with the
    // stored views.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
