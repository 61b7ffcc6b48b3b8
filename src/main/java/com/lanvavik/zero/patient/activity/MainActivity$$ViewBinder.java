/*
 * Connects MainActivity's views once its layout exists. The superclass binds its own views first,
 * then the container frame is looked up and assigned to mContainer. The three toolbar buttons get
 * click listeners that forward to onViewClickListener. unbind clears mContainer after the
 * superclass releases its part.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvavik.zero.patient.R;

public class MainActivity$$ViewBinder<T extends com.lanvavik.zero.patient.activity.MainActivity>
      extends com.lanvavik.zero.patient.activity.BaseFragmentActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    // The debouncing listener drops clicks that arrive right after another one.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_left_text, "method 'onViewClickListener'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mContainer = null;
  }
}
