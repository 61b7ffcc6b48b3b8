/*
 * Wires a ClaimFollowDiagnosisDialog to its views. It finds the container and both buttons by id,
 * stores them in the dialog's fields, and attaches click listeners that call onOkButtonClick and
 * onCancelClick. The two view fields keep the buttons so unbind can remove those listeners. unbind
 * clears everything and may succeed only once.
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

public class ClaimFollowDiagnosisDialog_ViewBinding implements Unbinder {
  private ClaimFollowDiagnosisDialog target;

  private View view2131296437;
  private View view2131296411;

  @UiThread
  public ClaimFollowDiagnosisDialog_ViewBinding(ClaimFollowDiagnosisDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimFollowDiagnosisDialog_ViewBinding(final ClaimFollowDiagnosisDialog target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    View view;
    // The lookup and the type check are split so one view serves both the field and the click
    // listener; either step throws if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnOk' and method 'onOkButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_next, "field 'btnOk'", Button.class);
    view2131296437 = view;
    // The debouncing listener ignores a click that arrives before its re-enable post from the
    // previous click has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'ivCancel' and method 'onCancelClick'");
    target.ivCancel = Utils.castView(view, R.id.btn_back, "field 'ivCancel'", Button.class);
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
    ClaimFollowDiagnosisDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.btnOk = null;
    target.ivCancel = null;

    // Removing the listeners drops the anonymous classes that hold target, so the buttons no
    // longer reference the dialog.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
