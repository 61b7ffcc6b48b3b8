/*
 * Wires ResearchPaperActivity's views after the parent binder has run. It stores the WebView in
 * wvResearch and sends toolbar_left clicks to onViewClickListener through a debouncing listener;
 * unbind clears only wvResearch and leaves the parent's fields to super.unbind.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class ResearchPaperActivity$$ViewBinder<T extends com.lanvavik.zero.patient.activity.ResearchPaperActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a renamed
    // id shows up at bind time.
    view = finder.findRequiredView(source, R.id.wv_research_details, "field 'wvResearch'");
    target.wvResearch = finder.castView(view, R.id.wv_research_details, "field 'wvResearch'");
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClickListener(v);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.wvResearch = null;
  }
}
