/*
 * Wires ResearchSpoonBindActivity's code field etCode after the parent binder runs. Clicks on
 * toolbar_left and btn_active each get their own debouncing listener, and both go to the same
 * onViewClickListener. unbind clears etCode, while the click listeners stay on their views.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class ResearchSpoonBindActivity$$ViewBinder<T extends com.lanvavik.zero.patient.activity.ResearchSpoonBindActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClickListener(v);
        }
      });
    // btn_active must also be in the layout, because findRequiredView fails the bind when a
    // required id is missing.
    view = finder.findRequiredView(source, R.id.btn_active, "method 'onViewClickListener'");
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

    target.etCode = null;
  }
}
