/*
 * Binds MsgTemplateActivity's views and click handlers from a root view and later releases them.
 * The constructor assigns the back icon, title, list and operate icon to the activity's fields and
 * attaches click listeners to the operate icon and the add button. unbind clears those fields and
 * listeners, and calling it a second time throws IllegalStateException.
 */
package com.lanvavik.zero.im.msgTemp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.im.module.ViewId;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MsgTemplateActivity_ViewBinding implements Unbinder {
  private MsgTemplateActivity target;

  private View view2131427638;

  private View view2131428059;

  @UiThread
  public MsgTemplateActivity_ViewBinding(final MsgTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, ViewId.toolbar_left, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewId.toolbar_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewId.list, "field 'recyclerView'", RecyclerView.class);
    // iv_operate is both a field and a click target, so it is found once, cast to ImageView, and
    // kept for unbind.
    view = Utils.findRequiredView(source, ViewId.iv_operate, "field 'ivOperate' and method 'onClick'");
    target.ivOperate = Utils.castView(view, ViewId.iv_operate, "field 'ivOperate'", ImageView.class);
    view2131427638 = view;
    view.setOnClickListener(new MsgTemplateActivityFirstClickListener(this, target));
    // tv_add has no field in the activity; its view is kept only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, ViewId.tv_add, "method 'onClick'");
    view2131428059 = view;
    view.setOnClickListener(new MsgTemplateActivitySecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTemplateActivity target = this.target;
    // target is set to null first, so a second call fails here instead of working on fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.ivOperate = null;

    view2131427638.setOnClickListener(null);
    view2131427638 = null;
    view2131428059.setOnClickListener(null);
    view2131428059 = null;
  }
}
