/*
 * Assigns the dialog's bound fields and click handlers from views in its layout, and undoes that
 * wiring in unbind. The one-argument constructor searches the dialog window's decor view. Both
 * buttons get debounced listeners that call the dialog's OK and cancel methods. Their views are
 * kept so unbind can detach those listeners.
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

public class AgePickerDialog_ViewBinding implements Unbinder {
  private AgePickerDialog target;

  /**
   * Kept only so unbind can clear the buttons' click listeners.
   */
  private View view2131296437;
  private View view2131296411;

  @UiThread
  public AgePickerDialog_ViewBinding(AgePickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgePickerDialog_ViewBinding(final AgePickerDialog target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of the wrong type, naming the field in the
    // message.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    View view ;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnOk' and method 'onOkButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_next, "field 'btnOk'", Button.class);
    view2131296437 = view;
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
    AgePickerDialog target = this.target;
    // A second call throws instead of clearing twice; the target is nulled first so any later call
    // sees that state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
