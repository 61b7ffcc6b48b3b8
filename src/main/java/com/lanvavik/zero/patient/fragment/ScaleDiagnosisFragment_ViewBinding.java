/*
 * Attaches ScaleDiagnosisFragment's RecyclerView and SwipeRefreshLayout fields to the views with
 * ids rv_scale and swipe_container in the inflated layout. Lookup fails with an exception if
 * either view is missing or of the wrong type. unbind sets both fields back to null.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class ScaleDiagnosisFragment_ViewBinding implements Unbinder {
  private ScaleDiagnosisFragment target;

  @UiThread
  public ScaleDiagnosisFragment_ViewBinding(ScaleDiagnosisFragment target, View source) {
    this.target = target;

    target.rvScale = Utils.findRequiredViewAsType(source, R.id.rv_scale, "field 'rvScale'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleDiagnosisFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScale = null;
    target.swipeContainer = null;
  }
}
