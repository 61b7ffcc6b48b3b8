/*
 * Binds RemindCustomActivity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each required view, casts it to the field's type and, for the clickable
 * ones, keeps the view and attaches a listener that receives both this binding and the activity.
 * unbind must run only once: it clears the activity's fields, detaches every kept listener, then
 * lets the base toolbar binding release its own.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RemindCustomActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private RemindCustomActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View tvTimeView;
  private View tvRepeatView;
  private View scRemindView;
  private View toolbarLeftView;
  private View toolbarRightView;

  @UiThread
  public RemindCustomActivity_ViewBinding(RemindCustomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the view is absent or of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatEditText.class);
    // tv_time needs both a typed field and a click hook, so the view is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClickListener'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new RemindCustomClickListener(this, target));
    view = Utils.findRequiredView(source, com.lanvavik.zero.patient.R.id.tv_repeat, "field 'tvRepeat' and method 'onViewClickListener'");
    target.tvRepeat = Utils.castView(view, com.lanvavik.zero.patient.R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
    tvRepeatView = view;
    view.setOnClickListener(new RemindCustomRepeatClickListener(this, target));
    target.etContent = Utils.findRequiredViewAsType(source, com.lanvavik.zero.patient.R.id.et_content, "field 'etContent'", AppCompatEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, com.lanvavik.zero.patient.R.id.sc_remind, "field 'scRemind' and method 'onViewClickListener'");
    target.scRemind = Utils.castView(view, com.lanvavik.zero.patient.R.id.sc_remind, "field 'scRemind'", SwitchCompat.class);
    scRemindView = view;
    view.setOnClickListener(new RemindCustomAltClickListener(this, target));
    target.rlSwitch = Utils.findRequiredViewAsType(source, com.lanvavik.zero.patient.R.id.rl_switch, "field 'rlSwitch'", LinearLayout.class);
    // The toolbar buttons only get click hooks here; no field of the activity is set for them in
    // this class.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftView = view;
    view.setOnClickListener(new RemindCustomThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    toolbarRightView = view;
    view.setOnClickListener(new RemindCustomFourthClickListener(this, target));
  }

  @Override
  public void unbind() {
    RemindCustomActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvRepeat = null;
    target.etContent = null;
    target.tvName = null;
    target.scRemind = null;
    target.rlSwitch = null;

    // Listeners are removed so the views no longer hold references into the activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvRepeatView.setOnClickListener(null);
    tvRepeatView = null;
    scRemindView.setOnClickListener(null);
    scRemindView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    // Base cleanup runs last, after this class's own views are released.
    super.unbind();
  }
}
