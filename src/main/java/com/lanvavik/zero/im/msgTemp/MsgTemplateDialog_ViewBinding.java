/*
 * Binds MsgTemplateDialog's counter and input fields and the click handlers of its two buttons,
 * and undoes this in unbind. The negative and positive buttons have no fields; their views are
 * kept only so that unbind can clear their listeners. Calling unbind a second time throws
 * IllegalStateException, because target is already null.
 */
package com.lanvavik.zero.im.msgTemp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.im.module.ViewId;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MsgTemplateDialog_ViewBinding implements Unbinder {
  private MsgTemplateDialog target;

  private View view2131427444;

  private View view2131427447;

  @UiThread
  public MsgTemplateDialog_ViewBinding(MsgTemplateDialog target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, ViewId.tv_count, "field 'tvCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, ViewId.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, ViewId.btn_negative, "method 'onClick'");
    view2131427444 = view;
    view.setOnClickListener(new MsgTemplateDialogFirstClickListener(this, target));
    view = Utils.findRequiredView(source, ViewId.btn_positive, "method 'onClick'");
    view2131427447 = view;
    view.setOnClickListener(new MsgTemplateDialogSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTemplateDialog target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.etContent = null;

    view2131427444.setOnClickListener(null);
    view2131427444 = null;
    view2131427447.setOnClickListener(null);
    view2131427447 = null;
  }
}
