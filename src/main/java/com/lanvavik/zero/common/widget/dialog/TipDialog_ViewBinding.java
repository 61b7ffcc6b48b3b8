/*
 * Fills TipDialog's four view fields from a source view and clears them again in unbind; it is the
 * Unbinder that BaseDialog keeps after calling ButterKnife.bind.
 */
package com.lanvavik.zero.common.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.ViewIds;

public class TipDialog_ViewBinding implements Unbinder {
  private TipDialog target;

  @UiThread
  public TipDialog_ViewBinding(TipDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or has the wrong type,
    // so the layout must contain all four views.
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.tv_content, "field 'tvContent'", TextView.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, ViewIds.btn_negative, "field 'btnNegative'", Button.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, ViewIds.btn_positive, "field 'btnPositive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipDialog target = this.target;
    // Clearing target makes a second unbind throw instead of doing nothing, and nulling the fields
    // stops the dialog from holding its views after they are destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnNegative = null;
    target.btnPositive = null;
  }
}
