/*
 * Connects a DoctorSelectorAdapter.ViewHolder to its title text and root layout by id, and
 * disconnects them again on unbind.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DoctorSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorSelectorAdapter.ViewHolder target;

  @UiThread
  public DoctorSelectorAdapter$ViewHolder_ViewBinding(DoctorSelectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class. The quoted field
    // name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSelectorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind reaches the throw above instead of
    // running again.
    this.target = null;

    target.tvTitle = null;
    target.llRootView = null;
  }
}
