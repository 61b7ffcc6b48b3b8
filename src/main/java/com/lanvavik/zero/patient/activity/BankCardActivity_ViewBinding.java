/*
 * Binds BankCardActivity's five inputs and next button, and wires the next button and the toolbar
 * back icon to click listeners, on top of the toolbar bindings made by the superclass. The
 * constructor calls super first, so the toolbar fields are set before this class adds its own.
 * unbind works in the reverse order: it clears its own fields and listeners, then hands over to
 * super.unbind.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class BankCardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BankCardActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners set on them.
   */
  private View btnNextView;
  private View toolbarLeftView;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", AppCompatEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankName'", AppCompatEditText.class);
    target.etBankBranchName = Utils.findRequiredViewAsType(source, R.id.et_branch_name, "field 'etBankBranchName'", AppCompatEditText.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'etProvince'", AppCompatEditText.class);
    // The button is found as a plain View first, so the same reference serves both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClickListener'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new BankCardClickListener(this, target));
    // toolbar_left is already bound as a field by the superclass; it is looked up again here only
    // to attach the back listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftView = view;
    view.setOnClickListener(new BankCardBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardNo = null;
    target.etName = null;
    target.etBankName = null;
    target.etBankBranchName = null;
    target.etProvince = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;

    super.unbind();
  }
}
