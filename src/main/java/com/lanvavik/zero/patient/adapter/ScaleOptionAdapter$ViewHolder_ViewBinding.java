/*
 * Binds the single rb_option RadioButton of an option row into ScaleOptionAdapter.ViewHolder and
 * nulls it on unbind, which may run only once.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class ScaleOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScaleOptionAdapter.ViewHolder target;

  @UiThread
  public ScaleOptionAdapter$ViewHolder_ViewBinding(ScaleOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no rb_option or that view is not a RadioButton.
    target.rbOption = Utils.findRequiredViewAsType(source, R.id.rb_option, "field 'rbOption'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleOptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOption = null;
  }
}
