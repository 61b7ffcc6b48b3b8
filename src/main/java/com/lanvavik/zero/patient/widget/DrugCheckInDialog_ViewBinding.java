/*
 * Connects a DrugCheckInDialog to its views: it looks up the container and the two buttons in the
 * source view, attaches debouncing click listeners that call onOkButtonClick and onCancelClick,
 * and copies the am and pm strings from resources. unbind reverses this by nulling the dialog's
 * view fields and detaching both listeners.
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

public class DrugCheckInDialog_ViewBinding implements Unbinder {

  private DrugCheckInDialog target;
  private View view2131296437;
  private View view2131296411;

  @UiThread
  public DrugCheckInDialog_ViewBinding(DrugCheckInDialog target) {
    // Without an explicit source view, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugCheckInDialog_ViewBinding(final DrugCheckInDialog target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // findRequiredView fails if the view is absent, so the layout passed to the dialog must
    // contain btn_next, btn_back and ll_container.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnOk' and method 'onOkButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_next, "field 'btnOk'", Button.class);
    view2131296437 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on a previous one, which
    // keeps a double tap from calling the handler twice.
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

    Context context = source.getContext();
    Resources res = context.getResources();
    target.am = res.getString(R.string.am);
    target.pm = res.getString(R.string.pm);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugCheckInDialog target = this.target;
    // Nulling target first makes a second unbind throw here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.btnOk = null;
    target.btnCancel = null;

    // The button views are kept in these two fields only so their listeners can be removed here.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
