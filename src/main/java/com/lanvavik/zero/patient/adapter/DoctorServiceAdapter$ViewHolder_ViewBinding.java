/*
 * Connects a DoctorServiceAdapter.ViewHolder to its name, price and icon views by id, and releases
 * them on unbind.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DoctorServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorServiceAdapter.ViewHolder target;

  @UiThread
  public DoctorServiceAdapter$ViewHolder_ViewBinding(DoctorServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when an id is absent or belongs to a view of another class, with the
    // quoted field name in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind reaches the IllegalStateException
    // above instead of running again.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.ivIcon = null;
  }
}
