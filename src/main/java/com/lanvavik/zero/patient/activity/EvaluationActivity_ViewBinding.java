/*
 * Binds the evaluation screen's views to EvaluationActivity fields and wires five clickable views
 * to the activity's single onViewClickListener, each through a debounced listener. The constructor
 * looks up each view in the source layout, checks its type and assigns it. unbind reverses this:
 * it nulls the fields, removes the listeners and then calls the base unbind.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class EvaluationActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind, which makes a second unbind fail.
   */
  private EvaluationActivity target;

  /**
   * The five view fields below keep the clickable views so unbind can remove their listeners
   * later.
   */
  private View view2131296453;

  private View view2131296437;

  private View view2131296428;

  private View view2131297448;

  private View view2131297450;

  @UiThread
  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    // The base binding handles the toolbar views it knows before this class binds the evaluation
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClickListener'");
    // castView checks that the view is a Button and reports the field name if it is not.
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    view2131296453 = view;
    // Each anonymous listener captures the final target, so it keeps a reference to the activity
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call for views that need no
    // listener.
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.cvStart = Utils.findRequiredViewAsType(source, R.id.cv_start, "field 'cvStart'", CardView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClickListener'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClickListener'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.cvEvaluation = Utils.findRequiredViewAsType(source, R.id.cv_evaluation, "field 'cvEvaluation'", CardView.class);
    target.cvResult = Utils.findRequiredViewAsType(source, R.id.cv_result, "field 'cvResult'", CardView.class);
    // The toolbar views get only a click handler and no field; all five clickables call the same
    // method, so the activity must switch on the view id.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the work below, so this binding no longer holds the
    // activity.
    this.target = null;

    target.btnStart = null;
    target.tvJoin = null;
    target.cvStart = null;
    target.tvSubject = null;
    target.rvOption = null;
    target.btnNext = null;
    target.tvGrade = null;
    target.tvComment = null;
    target.btnInvite = null;
    target.cvEvaluation = null;
    target.cvResult = null;

    // Removing each listener frees the activity reference that the anonymous listener held.
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;

    // The base unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
