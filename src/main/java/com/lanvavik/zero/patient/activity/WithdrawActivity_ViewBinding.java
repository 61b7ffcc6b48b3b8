/*
 * Wires WithdrawActivity's fields to views in the inflated layout. Clicks on the next, confirm and
 * back buttons go to its onViewClickListener through debouncing listeners. The constructor must
 * run before the activity reads any bound field. unbind clears those fields, detaches the
 * listeners, and may run only once.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class WithdrawActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private WithdrawActivity target;

  /**
   * The click views are kept so that unbind can remove their listeners.
   */
  private View btnNextClickView;

  private View btnSureClickView;

  private View toolbarLeftClickView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", AppCompatEditText.class);
    // btn_next needs both a field and a click handler, so the view is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClickListener'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.cvAmount = Utils.findRequiredViewAsType(source, R.id.cv_amount, "field 'cvAmount'", CardView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClickListener'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.cvPassword = Utils.findRequiredViewAsType(source, R.id.cv_password, "field 'cvPassword'", CardView.class);
    target.tvAmountTips = Utils.findRequiredViewAsType(source, R.id.tv_amount_tips, "field 'tvAmountTips'", TextView.class);
    // toolbar_left is bound only for its click; no field in this class stores it.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.btnNext = null;
    target.cvAmount = null;
    target.etPassword = null;
    target.btnSure = null;
    target.cvPassword = null;
    target.tvAmountTips = null;

    // Clearing the listeners drops their references to the activity held through the anonymous
    // classes.
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
    toolbarLeftClickView.setOnClickListener(null);
    toolbarLeftClickView = null;

    super.unbind();
  }
}
