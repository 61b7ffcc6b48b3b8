/*
 * Sets and clears ServicedDoctorFragment's two view fields. ButterKnife.bind in that fragment
 * finds this class by name and calls its constructor with the inflated view.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ServicedDoctorFragment_ViewBinding implements Unbinder {
  private ServicedDoctorFragment target;

  @UiThread
  public ServicedDoctorFragment_ViewBinding(ServicedDoctorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and it names the field in the message.
    target.rvDoctors = Utils.findRequiredViewAsType(source, R.id.rv_doctors, "field 'rvDoctors'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicedDoctorFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctors = null;
    target.swipeContainer = null;
  }
}
