/*
 * Binds etCode for ResearchInvitationActivity and gives toolbar_left and btn_active each their own
 * debouncing listener. Both listeners call onViewClickListener with the tapped view, and unbind
 * clears only etCode.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class ResearchInvitationActivity$$ViewBinder<T extends ResearchInvitationActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // btn_active has no field, so it is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.btn_active, "method 'onViewClickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etCode = null;
  }
}
