/*
 * Connects an AssessDialog to its views. It finds the cancel icon, the container and the next and
 * back buttons under a source view and assigns them to the dialog's fields. Clicks on next go to
 * onOkButtonClick and clicks on back go to onCancelClick. unbind undoes this once, clearing the
 * fields and detaching both click listeners.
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

public class AssessDialog_ViewBinding implements Unbinder {
  private AssessDialog target;

  private View btnOkView;

  private View btnCancelView;

  @UiThread
  public AssessDialog_ViewBinding(AssessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessDialog_ViewBinding(final AssessDialog target, View source) {
    this.target = target;

    View view;
    // The cancel icon is only assigned to a field here; it gets no click listener.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The next button fills the field named btnOk, so field names and ids differ here; the lookup
    // throws if the id is missing or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnOk' and method 'onOkButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_next, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnCancel' and method 'onCancelClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_back, "field 'btnCancel'", Button.class);
    btnCancelView = view;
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
    AssessDialog target = this.target;
    // A second call to unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.llContainer = null;
    target.btnOk = null;
    target.btnCancel = null;

    // Only the two views that were given listeners need detaching; the icon and the container are
    // just nulled out in the dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
