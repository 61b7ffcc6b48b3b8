/*
 * Connects a MessageAdapter row holder to its seven views. The constructor looks each one up by id
 * in the row and assigns it to the matching holder field, and unbind sets those fields back to
 * null. One binding serves one holder, and unbind may only be called once.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.BadgeView;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", BadgeView.class);
    target.tvMessageName = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tvMessageName'", TextView.class);
    target.tvMessageDesc = Utils.findRequiredViewAsType(source, R.id.tv_message_desc, "field 'tvMessageDesc'", TextView.class);
    // Field and id names differ here: tvDot is bound to tv_badge_dot, and tvTime is bound to
    // tv_message_time.
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_badge_dot, "field 'tvDot'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvTime'", TextView.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'ivDetails'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    // Clearing twice throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvBadge = null;
    target.tvMessageName = null;
    target.tvMessageDesc = null;
    target.tvDot = null;
    target.tvTime = null;
    target.ivDetails = null;
  }
}
