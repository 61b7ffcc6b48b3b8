/*
 * Connects a MessageEditAdapter row holder to its views, including the cbChoose check box. The
 * constructor finds each view by id in the row and sets the holder field, and unbind nulls them. A
 * binding is tied to one holder and can be unbound only once.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.BadgeView;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class MessageEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageEditAdapter.ViewHolder target;

  @UiThread
  public MessageEditAdapter$ViewHolder_ViewBinding(MessageEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain all seven ids, including the check
    // box, or construction fails with the field name in the message.
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", CheckBox.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", BadgeView.class);
    target.tvMessageName = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tvMessageName'", TextView.class);
    target.tvMessageDesc = Utils.findRequiredViewAsType(source, R.id.tv_message_desc, "field 'tvMessageDesc'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_badge_dot, "field 'tvDot'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageEditAdapter.ViewHolder target = this.target;
    // A repeat unbind throws, since the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChoose = null;
    target.ivIcon = null;
    target.tvBadge = null;
    target.tvMessageName = null;
    target.tvMessageDesc = null;
    target.tvDot = null;
    target.tvTime = null;
  }
}
