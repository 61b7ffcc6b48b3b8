package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

/**
 * Butter Knife binding for LifeSurveyActivity. It sets the activity's wvSurvey field and gives
 * each of the three toolbar views its own debouncing click listener. unbind undoes this on the
 * views this class holds, then lets the base binding clear its own part.
 */
public class LifeSurveyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LifeSurveyActivity target;

  private View toolbarLeftTextView;

  private View toolbarLeftView;

  private View toolbarRightView;

  @UiThread
  public LifeSurveyActivity_ViewBinding(LifeSurveyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not a WebView; the quoted text
    // appears only in that error message.
    target.wvSurvey = Utils.findRequiredViewAsType(source, R.id.wvSurvey, "field 'wvSurvey'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left_text, "method 'onMoveClick'");
    toolbarLeftTextView = view;
    // Each toolbar view keeps a reference here so unbind can detach its listener later.
    view.setOnClickListener(new LifeSurveyMoveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onMoveClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new LifeSurveyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onMoveClick'");
    toolbarRightView = view;
    view.setOnClickListener(new LifeSurveyNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    LifeSurveyActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSurvey = null;

    // Listeners are removed before the references are cleared, so the views stop pointing back at
    // this binding and the activity.
    toolbarLeftTextView.setOnClickListener(null);
    toolbarLeftTextView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    super.unbind();
  }
}
