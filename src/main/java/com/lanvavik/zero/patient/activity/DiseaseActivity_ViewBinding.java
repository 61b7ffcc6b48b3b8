/*
 * Binds the disease activity's grid list and routes the toolbar's right action to a listener built
 * from this binding and the target. That view is kept so unbind() can detach its listener.
 * unbind() throws if called again, nulls the list field, removes the listener and then unbinds the
 * base.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DiseaseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DiseaseActivity target;

  private View toolbarRightView;

  @UiThread
  public DiseaseActivity_ViewBinding(DiseaseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onNext'");
    toolbarRightView = view;
    view.setOnClickListener(new DiseaseNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    DiseaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    super.unbind();
  }
}
