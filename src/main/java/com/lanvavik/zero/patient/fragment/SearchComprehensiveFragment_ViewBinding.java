/*
 * Attaches SearchComprehensiveFragment's eight view fields to the views in the inflated layout. It
 * also routes clicks on the three "more" buttons to onMore. The three button views are kept in
 * fields so unbind can remove their click listeners as well as null the fragment's fields.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class SearchComprehensiveFragment_ViewBinding implements Unbinder {
  private SearchComprehensiveFragment target;

  private View doctorMoreView;
  private View paperMoreView;
  private View testMoreView;

  @UiThread
  public SearchComprehensiveFragment_ViewBinding(final SearchComprehensiveFragment target, final View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has an unexpected type,
    // so the layout must contain all of them.
    target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.llPaper = Utils.findRequiredViewAsType(source, R.id.ll_paper, "field 'llPaper'", LinearLayout.class);
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rvTest'", RecyclerView.class);
    target.llTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // One local is reused for all three buttons, and each is saved to its own field before the
    // next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_doctor_info_more, "method 'onMore'");
    doctorMoreView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same onMore, which tells them apart by view id.
        target.onMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper_info_more, "method 'onMore'");
    paperMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_info_more, "method 'onMore'");
    testMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchComprehensiveFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctor = null;
    target.llDoctor = null;
    target.rvPaper = null;
    target.llPaper = null;
    target.rvTest = null;
    target.llTest = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    // Removing the listeners drops the anonymous classes, which hold references to the fragment,
    // so the views no longer keep it reachable.
    doctorMoreView.setOnClickListener(null);
    doctorMoreView = null;
    paperMoreView.setOnClickListener(null);
    paperMoreView = null;
    testMoreView.setOnClickListener(null);
    testMoreView = null;
  }
}
