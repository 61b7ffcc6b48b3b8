/*
 * Wires a DrugRemindDialog to its views. The constructor looks up the container and both buttons
 * under a root view and stores them in the dialog's fields. It attaches click handlers that
 * forward to onPrevious and onOkButtonClick, and copies the am and pm strings from resources into
 * the dialog. unbind undoes the view part, so it must follow the constructor and can succeed only
 * once.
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

public class DrugRemindDialog_ViewBinding implements Unbinder {
  private DrugRemindDialog target;

  private View view2131296411;

  private View view2131296437;

  @UiThread
  public DrugRemindDialog_ViewBinding(DrugRemindDialog target) {
    // The dialog window's decor view is the lookup root, so the dialog's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugRemindDialog_ViewBinding(final DrugRemindDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type, and the quoted text
    // names the field in that error.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onPrevious'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view2131296411 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls onPrevious once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onOkButtonClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkButtonClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings resolve against the source view's context, so they follow that context's
    // configuration.
    target.am = res.getString(R.string.am);
    target.pm = res.getString(R.string.pm);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugRemindDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail on the check above.
    this.target = null;

    target.llContainer = null;
    target.btnBack = null;
    target.btnNext = null;

    // am and pm stay set; only the views and listeners are released.
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
