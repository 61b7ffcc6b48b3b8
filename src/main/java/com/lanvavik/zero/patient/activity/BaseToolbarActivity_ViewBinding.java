/*
 * Binds and later clears the seven toolbar views of BaseToolbarActivity. Every lookup is required,
 * so ButterKnife throws when any ID is missing from the layout or has an unexpected type. Subclass
 * bindings such as BankCardActivity_ViewBinding call this constructor first and this unbind last.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class BaseToolbarActivity_ViewBinding implements Unbinder {
  private BaseToolbarActivity target;

  @UiThread
  public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbar_left_text, "field 'toolbarLeftText'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    // toolbar_right_iv is required, so every subclass layout must include it, even where it stays
    // hidden.
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIcon'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is nulled before the views are cleared, so a repeated call throws instead of
    // running twice.
    BaseToolbarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.toolbarLeftText = null;
    target.toolbarRight = null;
    target.toolbarSubtitle = null;
    target.toolbarRightIcon = null;
  }
}
