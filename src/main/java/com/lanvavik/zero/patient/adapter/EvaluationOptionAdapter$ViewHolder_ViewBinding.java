/*
 * Binds the option's radio button to EvaluationOptionAdapter.ViewHolder by id, and clears it on
 * unbind.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class EvaluationOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluationOptionAdapter.ViewHolder target;

  /**
   * Throws if rb_option is missing or is not a RadioButton.
   */
  @UiThread
  public EvaluationOptionAdapter$ViewHolder_ViewBinding(EvaluationOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rbOption = Utils.findRequiredViewAsType(source, R.id.rb_option, "field 'rbOption'", RadioButton.class);
  }

  /**
   * A second call throws, because target is nulled before the field.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvaluationOptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOption = null;
  }
}
