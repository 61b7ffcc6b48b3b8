/*
 * ButterKnife binding for InfoTagActivity. It binds the tag RecyclerView and attaches three click
 * listeners: toolbar_right goes to onNext, while toolbar_left and toolbar_left_text both go to
 * onBack through separate listener classes. unbind clears the field and all three listeners, and a
 * second call throws.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class InfoTagActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InfoTagActivity target;

  private View view2131297450;

  private View view2131297448;

  private View view2131297449;

  @UiThread
  public InfoTagActivity_ViewBinding(final InfoTagActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view2131297450 = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onNext'");
    view2131297450.setOnClickListener(new InfoTagNextClickListener(this, target));
    view2131297448 = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    view2131297448.setOnClickListener(new InfoTagBackClickListener(this, target));
    // Both left controls map to onBack; InfoTagActivity makes the text control visible in guide
    // mode and the icon in edit mode.
    view2131297449 = Utils.findRequiredView(source, R.id.toolbar_left_text, "method 'onBack'");
    view2131297449.setOnClickListener(new InfoTagBackTextClickListener(this, target));
  }

  @Override
  public void unbind() {
    InfoTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTag = null;

    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;

    super.unbind();
  }
}
