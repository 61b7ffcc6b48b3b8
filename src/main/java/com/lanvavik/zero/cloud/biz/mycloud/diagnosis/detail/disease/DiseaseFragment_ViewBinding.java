/*
 * Binds DiseaseFragment's single RecyclerView field from a root view for ButterKnife, and releases
 * it again on unbind.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.disease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.res.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiseaseFragment_ViewBinding implements Unbinder {
  private DiseaseFragment target;

  @UiThread
  public DiseaseFragment_ViewBinding(DiseaseFragment target, View source) {
    this.target = target;

    // Throws if rv_symptom_data is absent or is not a RecyclerView, so DiseaseFragment's layout
    // must provide it.
    target.rvSymptomData = Utils.findRequiredViewAsType(source, ViewIds.rv_symptom_data, "field 'rvSymptomData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseFragment target = this.target;
    // The first unbind clears the target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSymptomData = null;
  }
}
