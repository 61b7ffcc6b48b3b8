/*
 * View binding for SelfDiagnosisRecordsActivity. After the base binding runs, it fills the list,
 * swipe container and empty-state fields and attaches a click listener to the toolbar's left
 * button. unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SelfDiagnosisRecordsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SelfDiagnosisRecordsActivity target;

  private View toolbarLeftView;

  @UiThread
  public SelfDiagnosisRecordsActivity_ViewBinding(SelfDiagnosisRecordsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw, naming the quoted field, if the layout lacks an id or a view has
    // a different type.
    target.rvScale = Utils.findRequiredViewAsType(source, R.id.rv_scale, "field 'rvScale'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    // The left toolbar view is kept only so unbind can remove its listener.
    toolbarLeftView = view;
    view.setOnClickListener(new SelfDiagnosisRecordsClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelfDiagnosisRecordsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The target is nulled before anything else, so a repeated unbind throws instead of clearing
    // twice.
    this.target = null;

    target.rvScale = null;
    target.swipeContainer = null;
    target.tvNoData = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;

    // The base toolbar bindings are released last.
    super.unbind();
  }
}
