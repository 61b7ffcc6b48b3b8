/*
 * Butter Knife binding for LikedPapersActivity. It fills the activity's list and refresh-layout
 * fields and attaches a debouncing back listener to the toolbar's left view. unbind clears them
 * and then delegates to the base binding.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class LikedPapersActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LikedPapersActivity target;

  private View toolbarLeftView;

  @UiThread
  public LikedPapersActivity_ViewBinding(LikedPapersActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or has the wrong type.
    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    toolbarLeftView = view;
    view.setOnClickListener(new LikedPapersBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    LikedPapersActivity target = this.target;
    // Calling unbind twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaper = null;
    target.swipeContainer = null;

    // The listener is detached before the reference is dropped, so the view no longer holds this
    // binding or the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;

    super.unbind();
  }
}
