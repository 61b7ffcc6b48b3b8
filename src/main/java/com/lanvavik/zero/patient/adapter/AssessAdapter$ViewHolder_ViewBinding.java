/*
 * Binds the single RadioButton of an AssessAdapter option row by id and releases it on unbind. A
 * second unbind throws IllegalStateException, because the holder reference is cleared first.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AssessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssessAdapter.ViewHolder target;

  @UiThread
  public AssessAdapter$ViewHolder_ViewBinding(AssessAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the row is created if rb_answer is missing or is not a RadioButton.
    target.rbAnswer = Utils.findRequiredViewAsType(source, R.id.rb_answer, "field 'rbAnswer'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAnswer = null;
  }
}
