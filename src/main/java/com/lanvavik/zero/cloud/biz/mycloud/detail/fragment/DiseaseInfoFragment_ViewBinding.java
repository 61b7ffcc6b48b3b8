/*
 * The constructor copies the RecyclerView onto the fragment; unbind nulls it and may run only
 * once.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.res.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds recyclerView from the fragment root (the binder ButterKnife would generate for its @BindView).
 */
public class DiseaseInfoFragment_ViewBinding implements Unbinder {
  private DiseaseInfoFragment target;

  @UiThread
  public DiseaseInfoFragment_ViewBinding(DiseaseInfoFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view isn't a RecyclerView, and the message names the
    // field; the fragment's field can't be private, since it is assigned from here.
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view field, so any second unbind throws above.
    this.target = null;

    target.recyclerView = null;
  }
}
