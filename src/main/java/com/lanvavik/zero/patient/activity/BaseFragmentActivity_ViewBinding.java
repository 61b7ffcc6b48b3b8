/*
 * Fills BaseFragmentActivity's toolbar fields from a root view and clears them again in unbind.
 * The toolbar is looked up as required, so ButterKnife throws if the layout lacks it or it has the
 * wrong type. The six other views are optional and come back null when absent. unbind is marked
 * @CallSuper, so subclass bindings must chain to it.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class BaseFragmentActivity_ViewBinding implements Unbinder {
  private BaseFragmentActivity target;

  @UiThread
  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLeft = Utils.findOptionalViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarLeftText = Utils.findOptionalViewAsType(source, R.id.toolbar_left_text, "field 'toolbarLeftText'", TextView.class);
    target.toolbarRight = Utils.findOptionalViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarSubtitle = Utils.findOptionalViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.toolbarSearch = Utils.findOptionalViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying target to a local and nulling the field means a second unbind hits the null check
    // and throws IllegalStateException.
    BaseFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to views from a layout that is being
    // torn down.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.toolbarLeftText = null;
    target.toolbarRight = null;
    target.toolbarSubtitle = null;
    target.toolbarSearch = null;
  }
}
