/*
 * Binds MyServiceActivity's views on top of the base binder. The service grid is looked up by id
 * and cast into rvService. Clicks on the toolbar's left button call backPressed through a
 * DebouncingOnClickListener. unbind runs the base unbind first and then clears rvService, the only
 * field this class binds itself.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class MyServiceActivity$$ViewBinder<T extends MyServiceActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv_service, "field 'rvService'");
    target.rvService = finder.castView(view, R.id.rv_service, "field 'rvService'");
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'backPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.backPressed();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvService = null;
  }
}
