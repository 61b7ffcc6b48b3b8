/*
 * Binds HealthEvaluationActivity's RecyclerView and SwipeRefreshLayout fields from the layout, and
 * routes debounced taps on toolbar_left to its onViewClickListener. The superclass binds first and
 * is released last. unbind clears the two fields, detaches the one listener installed here, and
 * throws IllegalStateException if called a second time.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class HealthEvaluationActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private HealthEvaluationActivity target;

  /**
   * Kept only so that unbind can remove the listener, because the activity has no field for this
   * view.
   */
  private View toolbarLeftView;

  @UiThread
  public HealthEvaluationActivity_ViewBinding(final HealthEvaluationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvAssessment = Utils.findRequiredViewAsType(source, R.id.rv_assessment, "field 'rvAssessment'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthEvaluationActivity target = this.target;
    // A null target means unbind has already run once, so the second call fails instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssessment = null;
    target.swipeContainer = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;

    super.unbind();
  }
}
