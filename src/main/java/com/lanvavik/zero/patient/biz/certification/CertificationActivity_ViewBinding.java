/*
 * Connects CertificationActivity to its layout. The constructor finds each required view in the
 * source view, casts it and stores it in the activity's field, and gives the two toolbar buttons
 * click listeners that call the activity's onClick. unbind reverses this by clearing the fields
 * and detaching those listeners, and it can succeed only once per binding.
 */
package com.lanvavik.zero.patient.biz.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.widget.IdentitySelectView;
import com.netease.nim.uikit.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  /**
   * Kept here so unbind can still reach the buttons and remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View toolbarLeftView;
  private View toolbarRightView;

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a view that is missing from the
    // layout fails here with a message pointing at them.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'ivToolbarLeft' and method 'onClick'");
    target.ivToolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'ivToolbarLeft'", ImageView.class);
    toolbarLeftView = view;
    view.setOnClickListener(new ToolbarLeftClickListener(this, target));
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'tvToolbarRight' and method 'onClick'");
    target.tvToolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'tvToolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new ToolbarRightClickListener(this, target));
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
    target.frontSelectView = Utils.findRequiredViewAsType(source, R.id.select_view_front, "field 'frontSelectView'", IdentitySelectView.class);
    target.backSelectView = Utils.findRequiredViewAsType(source, R.id.select_view_back, "field 'backSelectView'", IdentitySelectView.class);
    target.handSelectView = Utils.findRequiredViewAsType(source, R.id.select_view_hand, "field 'handSelectView'", IdentitySelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any second unbind throw instead of nulling the fields again.
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.etName = null;
    target.etIdentity = null;
    target.frontSelectView = null;
    target.backSelectView = null;
    target.handSelectView = null;

    // Detaching the listeners drops their references to the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
