/*
 * Binds the reason text view of ErrorReasonAdapter.ViewHolder by id, and clears it on unbind.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class ErrorReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ErrorReasonAdapter.ViewHolder target;

  /**
   * The lookup throws if tv_reason is absent or is not a TextView.
   */
  @UiThread
  public ErrorReasonAdapter$ViewHolder_ViewBinding(ErrorReasonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  /**
   * Throws on a second call, since target is nulled first.
   */
  @Override
  @CallSuper
  public void unbind() {
    ErrorReasonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
  }
}
