/*
 * Attaches the four text views of a self-diagnosis record row to their holder fields and later
 * detaches them, following ButterKnife's Unbinder contract: the constructor fills the fields from
 * the row view, and unbind clears them.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SelfDiagRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelfDiagRecordAdapter.ViewHolder target;

  @UiThread
  public SelfDiagRecordAdapter$ViewHolder_ViewBinding(SelfDiagRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is of another type, and the
    // quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfDiagRecordAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; the first sets target to null, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvScore = null;
    target.tvResult = null;
    target.tvTime = null;
  }
}
