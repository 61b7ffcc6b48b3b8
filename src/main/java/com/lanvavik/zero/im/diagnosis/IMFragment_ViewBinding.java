/*
 * Connects IMFragment's bound fields and its onClick handler to the inflated layout. The
 * constructor looks up each id in source and throws if a required view is missing. The settings
 * button and the search bar both send clicks to target.onClick, which branches on the view id.
 * unbind reverses all of this exactly once and sets the fragment's view fields to null, which is
 * why IMFragment checks tvTip before using it.
 */
package com.lanvavik.zero.im.diagnosis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.im.module.ViewId;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IMFragment_ViewBinding implements Unbinder {
  private IMFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View searchBarView;
  private View tvSettingView;

  @UiThread
  public IMFragment_ViewBinding(final IMFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, ViewId.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // tv_setting is both a field and a click source, so it is found once as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, ViewId.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, ViewId.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    // The debounce drops a rapid second tap, so a double tap opens the settings screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, ViewId.tv_tip, "field 'tvTip'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, ViewId.tv_empty_content, "field 'tvEmpty'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, ViewId.list, "field 'list'", RecyclerView.class);
    // The search bar has no field, only a click binding.
    view = Utils.findRequiredView(source, ViewId.search_bar, "method 'onClick'");
    searchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMFragment target = this.target;
    // A second unbind throws instead of running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so that any later call fails the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.tvSetting = null;
    target.tvTip = null;
    target.tvEmpty = null;
    target.list = null;

    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    searchBarView.setOnClickListener(null);
    searchBarView = null;
  }
}
