/*
 * Binds a FirstBodyDialog's container and its two buttons from a root view. btn_next goes to the
 * btnOk field and onOkClick, and btn_back goes to btnCancel and onCancelClick, each through a
 * debouncing listener. unbind clears those fields and listeners and can succeed only once.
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

public class FirstBodyDialog_ViewBinding implements Unbinder {
  private FirstBodyDialog target;

  private View view2131296437;

  private View view2131296411;

  @UiThread
  public FirstBodyDialog_ViewBinding(FirstBodyDialog target) {
    // The dialog window's decor view is the lookup root, so the dialog content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstBodyDialog_ViewBinding(final FirstBodyDialog target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // If btn_next is absent, the error names both the field and the method from this text.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnOk' and method 'onOkClick'");
    target.btnOk = Utils.castView(view, R.id.btn_next, "field 'btnOk'", Button.class);
    view2131296437 = view;
    // Debouncing drops a repeat click delivered before the previous one is handled, so a double
    // tap does not report the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnCancel' and method 'onCancelClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_back, "field 'btnCancel'", Button.class);
    view2131296411 = view;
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
    FirstBodyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws on the check above.
    this.target = null;

    target.llContainer = null;
    target.btnOk = null;
    target.btnCancel = null;

    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
