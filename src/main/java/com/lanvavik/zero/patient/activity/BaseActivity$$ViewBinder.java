/*
 * Looks up the six toolbar views that every BaseActivity layout must contain and stores them in
 * the activity's fields. Subclass binders call this bind before binding their own views. Their
 * unbind calls this unbind first, which clears the shared fields. Each required lookup and cast
 * uses the quoted field name when it reports a missing or mistyped view.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvavik.zero.patient.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.toolbar_left_text, "field 'toolbarLeftText'");
    target.toolbarLeftText = finder.castView(view, R.id.toolbar_left_text, "field 'toolbarLeftText'");
    // toolbar_right is stored as a TextView here, and subclass binders look up the same id again
    // to attach click listeners.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = finder.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
  }

  /**
   * Dropping these references means the activity no longer holds the views through its fields
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.toolbarLeftText = null;
    target.toolbarRight = null;
    target.toolbarSubtitle = null;
  }
}
