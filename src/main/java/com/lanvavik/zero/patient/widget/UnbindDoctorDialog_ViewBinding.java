/*
 * Hooks the cancel and unbind buttons of an UnbindDoctorDialog to the dialog's onClick, and
 * unhooks them again in unbind. The two view fields keep the buttons so that unbind can clear
 * their listeners.
 */
package com.lanvavik.zero.patient.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class UnbindDoctorDialog_ViewBinding implements Unbinder {
  private UnbindDoctorDialog target;

  private View view2131296415;

  private View view2131296457;

  @UiThread
  public UnbindDoctorDialog_ViewBinding(UnbindDoctorDialog target) {
    // With no explicit root, lookups search the dialog window's decor view, so the dialog's
    // content must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindDoctorDialog_ViewBinding(final UnbindDoctorDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so a missing button fails at bind time rather than on
    // the first click.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unbind, "method 'onClick'");
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails fast instead of clearing listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
  }
}
