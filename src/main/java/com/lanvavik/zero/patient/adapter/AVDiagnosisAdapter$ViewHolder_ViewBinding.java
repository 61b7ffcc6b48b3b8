/*
 * Wires the views of one AVDiagnosisAdapter row holder to their layout ids, and clears them again.
 * The constructor looks up each of the eleven views in the inflated row and stores it on the
 * target holder. unbind drops the holder reference before nulling each field, so a second call
 * fails instead of passing silently.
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

public class AVDiagnosisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AVDiagnosisAdapter.ViewHolder target;

  @UiThread
  public AVDiagnosisAdapter$ViewHolder_ViewBinding(AVDiagnosisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. findRequiredViewAsType throws if the id is absent or the view is
    // not of the given class, and puts the quoted field name in the message. A layout missing any
    // of these ids therefore fails when the row is created rather than during bind.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDurationLabel = Utils.findRequiredViewAsType(source, R.id.tv_duration_label, "field 'tvDurationLabel'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCountdownLabel = Utils.findRequiredViewAsType(source, R.id.tv_countdown_label, "field 'tvCountdownLabel'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AVDiagnosisAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException here, because the reference was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvDurationLabel = null;
    target.tvDuration = null;
    target.tvTimeLabel = null;
    target.tvTime = null;
    target.tvCountdownLabel = null;
    target.tvCountdown = null;
    target.tvTips = null;
    target.btnCancel = null;
    target.btnCall = null;
  }
}
