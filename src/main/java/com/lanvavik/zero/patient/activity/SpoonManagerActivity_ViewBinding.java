/*
 * Binds SpoonManagerActivity's views. The constructor looks up four info text views, the info card
 * and the OK button, then attaches click listeners to the OK button and to the toolbar's left
 * view. The two clicked views are kept in fields so that unbind can detach their listeners. unbind
 * clears the target's view fields, removes both listeners and then lets the base toolbar binding
 * release its own views.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SpoonManagerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SpoonManagerActivity target;

  private View view2131296439;

  private View view2131297448;

  @UiThread
  public SpoonManagerActivity_ViewBinding(final SpoonManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvSpoonVersion = Utils.findRequiredViewAsType(source, R.id.tv_spoon_version, "field 'tvSpoonVersion'", TextView.class);
    target.tvSpoonDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_spoon_device_id, "field 'tvSpoonDeviceId'", TextView.class);
    target.tvSpoonServiceId = Utils.findRequiredViewAsType(source, R.id.tv_spoon_service_id, "field 'tvSpoonServiceId'", TextView.class);
    target.tvSpoonBindTime = Utils.findRequiredViewAsType(source, R.id.tv_spoon_bind_time, "field 'tvSpoonBindTime'", TextView.class);
    target.llSpoonInfo = Utils.findRequiredViewAsType(source, R.id.ll_spoon_info, "field 'llSpoonInfo'", CardView.class);
    // findRequiredView fails with the given description if the layout lacks the id. castView then
    // checks the view is a Button before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClickListener'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296439 = view;
    view.setOnClickListener(new SpoonManagerClickListener(this, target));
    // The toolbar view is bound only for its click, so it is kept in a field solely to detach the
    // listener later.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new SpoonManagerOnClickListener(this, target));
  }

  @Override
  public void unbind() {
    SpoonManagerActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpoonVersion = null;
    target.tvSpoonDeviceId = null;
    target.tvSpoonServiceId = null;
    target.tvSpoonBindTime = null;
    target.llSpoonInfo = null;
    target.btnOk = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
