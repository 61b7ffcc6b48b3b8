/*
 * Binds an AgePicker2Dialog to its layout. It looks up the container and the OK button and wires
 * debounced click handlers for OK and cancel to the dialog's methods. It also copies the year,
 * month and day strings into the dialog's fields. unbind later clears the view fields and detaches
 * the handlers.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AgePicker2Dialog_ViewBinding implements Unbinder {
  private AgePicker2Dialog target;

  private View btnOkView;

  private View ivCancelView;

  @UiThread
  public AgePicker2Dialog_ViewBinding(AgePicker2Dialog target) {
    // Uses the dialog window's decor view as the root for every lookup, so the dialog's layout
    // must already be in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgePicker2Dialog_ViewBinding(final AgePicker2Dialog target, View source) {
    this.target = target;

    target.llBirthdayContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llBirthdayContainer'", LinearLayout.class);
    View view;
    // findRequiredView throws when the id is absent, and the description names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onOkButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession after the first, so a
    // fast double tap calls onOkButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    // The cancel view is only wired for clicks and not stored on the dialog, so it is kept here
    // for unbind to detach.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onCancelClick'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.yearIdRes = res.getString(R.string.year);
    target.monthIdRes = res.getString(R.string.month);
    target.dayIdRes = res.getString(R.string.day);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgePicker2Dialog target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBirthdayContainer = null;
    target.btnOk = null;

    // Removing the listeners stops the views from calling into the dialog after unbinding.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
