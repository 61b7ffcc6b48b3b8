/*
 * Binds the name text, look button and badge text of a service item row to the holder fields and
 * clears them on unbind, following ButterKnife's Unbinder contract.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ServiceItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceItemAdapter.ViewHolder target;

  @UiThread
  public ServiceItemAdapter$ViewHolder_ViewBinding(ServiceItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time, with the field name in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btnLook'", Button.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.btnLook = null;
    target.tvBadge = null;
  }
}
