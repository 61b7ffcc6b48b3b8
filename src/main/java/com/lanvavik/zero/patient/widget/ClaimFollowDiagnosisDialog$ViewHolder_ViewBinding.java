/*
 * Binds the three text views of a ClaimFollowDiagnosisDialog.ViewHolder from an inflated view and
 * releases them again. The constructor finds each view by id in source and stores it on the
 * holder. unbind clears the same fields and may succeed only once per instance.
 */
package com.lanvavik.zero.patient.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ClaimFollowDiagnosisDialog$ViewHolder_ViewBinding implements Unbinder {
  private ClaimFollowDiagnosisDialog.ViewHolder target;

  @UiThread
  public ClaimFollowDiagnosisDialog$ViewHolder_ViewBinding(ClaimFollowDiagnosisDialog.ViewHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a TextView; the ivIcon field
    // receives the tv_title view.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'ivIcon'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimFollowDiagnosisDialog.ViewHolder target = this.target;
    // Because target is set to null just below, a second call lands here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvPrice = null;
    target.tvDesc = null;
  }
}
