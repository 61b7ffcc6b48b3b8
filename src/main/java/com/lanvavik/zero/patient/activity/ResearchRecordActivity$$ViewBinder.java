/*
 * Wires ResearchRecordActivity's four display views and its loading row after the parent binder
 * runs. Clicks on both the loading row and toolbar_left go to the single onViewClickListener,
 * which tells them apart by view id, and unbind nulls the five fields it set so the released
 * activity no longer holds the views.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class ResearchRecordActivity$$ViewBinder<T extends com.lanvavik.zero.patient.activity.ResearchRecordActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The loading row is both a field and a click target, so the one looked-up view is cast into
    // llLoading and then given the listener.
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading' and method 'onViewClickListener'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // on top of the setEnabled guard the activity applies.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClickListener(v);
        }
      });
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

    target.tvDesc = null;
    target.tvTime = null;
    target.ivLoading = null;
    target.tvTitle = null;
    target.llLoading = null;
  }
}
