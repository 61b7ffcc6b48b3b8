/*
 * Binds the result and time text views of an AssessResultActivity and routes clicks on the right
 * toolbar view to its onClick method. It relies on the base binder having already filled the
 * shared toolbar fields. Unbind clears the base fields first and then these two.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class AssessResultActivity$$ViewBinder<T extends AssessResultActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base bind runs first, and toolbar_right is looked up again below only to attach the
    // click listener.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    // The click goes through ButterKnife's DebouncingOnClickListener, which calls doClick and so
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvResult = null;
    target.tvTime = null;
  }
}
