/*
 * Binds a HospitalDialog's two containers, close icon and two buttons from a root view. Debounced
 * clicks on the icon and both buttons all go to the single onCancelClick, passing the clicked view
 * so the dialog can switch on its id. unbind nulls the fields, detaches the three listeners and
 * can succeed only once.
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

public class HospitalDialog_ViewBinding implements Unbinder {
  private HospitalDialog target;

  private View view2131296735;

  private View view2131296411;

  private View view2131296437;

  @UiThread
  public HospitalDialog_ViewBinding(HospitalDialog target) {
    // The lookup starts at the dialog window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDialog_ViewBinding(final HospitalDialog target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // llBtn gets no click handler; the dialog only changes its visibility.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onCancelClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    view2131296735 = view;
    // Each listener passes on its own view v, and onCancelClick tells close, back and next apart
    // by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onCancelClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onCancelClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail on the check above, before any field is
    // touched.
    this.target = null;

    target.llContainer = null;
    target.llBtn = null;
    target.ivCancel = null;
    target.btnBack = null;
    target.btnNext = null;

    // Listeners are removed through these stored views, because the dialog's own fields were
    // nulled just above.
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
