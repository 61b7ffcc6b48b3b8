/*
 * Connects DoctorSelectInfoActivity's two click targets, btn_next and toolbar_right, to listeners,
 * and removes them on unbind. Both descriptions name onClicked. No view fields are assigned on the
 * activity, so unbind only clears the two listeners before releasing the superclass.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DoctorSelectInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DoctorSelectInfoActivity target;

  /**
   * These two fields keep the clicked views only so unbind can remove their listeners.
   */
  private View view2131296451;

  private View view2131297450;

  @UiThread
  public DoctorSelectInfoActivity_ViewBinding(final DoctorSelectInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClicked'");
    view2131296451 = view;
    view.setOnClickListener(new DoctorSelectInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onClicked'");
    view2131297450 = view;
    view.setOnClickListener(new DoctorSelectInfoScanClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;

    super.unbind();
  }
}
