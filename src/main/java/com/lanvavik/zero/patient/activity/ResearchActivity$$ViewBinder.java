/*
 * Binds ResearchActivity's list and swipe container, and routes toolbar_left clicks to
 * onViewClickListener, passing the clicked view so the handler can switch on its id. unbind clears
 * both fields.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class ResearchActivity$$ViewBinder<T extends ResearchActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv_research, "field 'rvResearch'");
    target.rvResearch = finder.castView(view, R.id.rv_research, "field 'rvResearch'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    // toolbar_left has no field in the activity, so it is looked up only to attach the debouncing
    // listener.
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvResearch = null;
    target.swipeContainer = null;
  }
}
