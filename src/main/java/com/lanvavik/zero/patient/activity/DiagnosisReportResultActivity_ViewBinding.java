/*
 * Binds the result list activity's list and swipe container to their views. It routes the toolbar
 * back arrow to a listener built from this binding and the target. unbind() clears both fields and
 * that listener, then the base bindings.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DiagnosisReportResultActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DiagnosisReportResultActivity target;

  private View toolbarLeftView;

  @UiThread
  public DiagnosisReportResultActivity_ViewBinding(DiagnosisReportResultActivity target,
                                                   View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackpressClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DiagnosisBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    DiagnosisReportResultActivity target = this.target;
    // Throws on a second call because target is nulled on the first, so unbind must be called at
    // most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReport = null;
    target.swipeContainer = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;

    super.unbind();
  }
}
