/*
 * Binds the chat activity's toolbar views to its fields and wires up the back button, and unbind
 * undoes all of it. The constructor looks up each view by id and fails if a required one is
 * missing. unbind clears the fields and the click listener, and it may be called only once.
 */
package com.lanvavik.zero.im.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.im.module.ViewId;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IMMessageActivity_ViewBinding implements Unbinder {
  private IMMessageActivity target;

  private View toolbarLeftView;

  @UiThread
  public IMMessageActivity_ViewBinding(final IMMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewId.toolbar_left, "field 'toolbarLeft' and method 'onBack'");
    target.toolbarLeft = Utils.castView(view, ViewId.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    // Kept so that unbind can remove the click listener.
    toolbarLeftView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, ViewId.toolbar_left_text, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, ViewId.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, ViewId.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, ViewId.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMMessageActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarSubtitle = null;
    target.toolbarRight = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
